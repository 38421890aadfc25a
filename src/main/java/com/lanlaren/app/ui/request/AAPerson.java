package com.lanlaren.app.ui.request;

/**
 * One payer of a split request: a Bano user (uid, name, avatar, type) or, with type -1, a person
 * known only by name or by a contact (a non-Bano friend, whose uid is its friend id). amount is
 * the payer's share and amount_dis its display text. A locked payer was already in the request and
 * can't be removed.
 */
public class AAPerson {
    public String uid;
    public String name;
    public String avatar;
    public String amount;
    public String amount_dis;
    public boolean locked;
    public int type;
    public String contact;

    public AAPerson(String uid, String name, String avatar, String amount, String amount_dis, boolean locked, int type,
                    String contact) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.amount = amount;
        this.amount_dis = amount_dis;
        this.locked = locked;
        this.type = type;
        this.contact = contact;
    }

    public AAPerson(String uid, String name, String avatar, String amount, String amount_dis, boolean locked, int type) {
        this(uid, name, avatar, amount, amount_dis, locked, type, null);
    }

    public AAPerson(String uid, String name, String avatar, boolean locked) {
        this(uid, name, avatar, "", "", locked, 0);
    }

    public AAPerson(String name, int type, String amount) {
        this("", name, "", amount, "", false, type);
    }

    public String getId() {
        return uid;
    }
}
