/*
 * Stand-in bank server: requests for money and split bills. The owner asks payers (app customers,
 * or people known only by name) for shares; a payer pays, rejects or blocks; the owner reminds,
 * marks shares received or ceases collecting. Paying moves money from payer to owner.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RequestRoutes {

    private RequestRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.on("POST", "api/request/create", r -> {
            Bank.User u = r.user();
            MoneyRoutes.requireOpened(u);
            String nonce = r.s("nonce", "");
            for (Bank.Request existing : bank.requests.values()) {
                if (!nonce.isEmpty() && nonce.equals(existing.nonce) && existing.ownerUid.equals(u.id)) {
                    return created(bank, existing);
                }
            }
            Bank.Request q = new Bank.Request();
            q.id = String.valueOf(bank.sequenceNumber());
            q.ownerUid = u.id;
            q.total = Bank.amount(r.need("amount"));
            if (q.total.signum() <= 0) {
                throw new Fail(5001, "Please enter an amount greater than zero");
            }
            // RequestAACreateStep2 sends the linked transaction as title, the note as remark and the currency as note
            q.billId = r.s("title", "");
            q.reason = r.s("remark", "");
            q.currency = r.s("note", Bank.HOME_CURRENCY).isEmpty() ? Bank.HOME_CURRENCY : r.s("note").toUpperCase();
            q.nonce = nonce;
            q.classify = r.s("extra", "");
            JsonElement files = r.json("file_ids");
            if (files != null && files.isJsonArray()) {
                for (JsonElement f : files.getAsJsonArray()) {
                    q.files.add(f.getAsString());
                }
            }
            addPayers(bank, u, q, r.json("payers"));
            if (q.payers.isEmpty()) {
                throw new Fail(5002, "Please choose at least one person to ask");
            }
            bank.requests.put(q.id, q);
            return created(bank, q);
        });
        s.on("POST", "api/request/payers", r -> {
            Bank.Request q = owned(bank, r.user(), r.need("id"));
            addPayers(bank, r.user(), q, r.json("payers"));
            return created(bank, q);
        });
        s.on("GET", "api/request/bill", r -> {
            Bank.Txn t = MoneyRoutes.txnOrRequestTxn(bank, r.user(), r.need("order_id"));
            return m("id", t.id, "amount", t.amount.abs().doubleValue(), "amount_txt", Bank.number(t.amount.abs()),
                    "amount_dis", Bank.money(t.amount.abs(), t.currency), "status", t.status, "type", t.type,
                    "time", Bank.dateTime(t.time), "contact", t.contact, "currency", t.currency, "href", "", "icon", "",
                    "icon_name", MoneyRoutes.icon(t), "order_no", t.orderNo, "account_id", t.accountId,
                    "description", t.description, "direct", t.amount.signum() < 0 ? 2 : 1);
        });
        s.on("GET", "api/request/order", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            Bank.Payer p = payerOf(bank, u, id);
            return requestLinkInfo(bank, u, p != null ? requestOfSplit(bank, id) : owned(bank, u, id));
        });
        s.on("GET", "api/request/payments", r -> payments(bank, r.user(), r.need("order_key")));
        s.on("POST", "api/request/pay", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            Bank.Payer p = mustPayer(bank, u, id);
            Bank.Request q = requestOfSplit(bank, id);
            if (p.status == 1 || p.status == 4) {
                throw new Fail(5003, "You have already paid this request");
            }
            if (q.status != 1) {
                throw new Fail(5004, "This request is no longer collecting");
            }
            Bank.Account from = bank.pick(u, q.currency);
            BigDecimal amount = Bank.convert(p.amount, q.currency, from.currency, false);
            bank.ensureFunds(from, amount);
            MoneyRoutes.stepUp(u, r, MoneyRoutes.large(amount, from.currency));
            Bank.Txn[] both = bank.transfer(from, bank.users.get(q.ownerUid), amount, q.reason, "request");
            both[0].type = 5;
            both[1].type = 5;
            both[0].requestId = p.splitId;
            both[1].requestId = q.id;
            p.status = 1;
            p.orderNo = both[0].orderNo;
            finishIfDone(bank, q);
            return payerView(bank, q, p, both[0]);
        });
        s.on("POST", "api/request/confirm-payment", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            Bank.Payer p = payerOf(bank, u, id);
            if (p != null) {
                return m("order_id", id, "amount", Bank.number(p.amount), "status", p.status);
            }
            if (!bank.requests.containsKey(id)) {
                // the owner confirms one payer's share as received (the payers list sends the share's id)
                Bank.Request q = owned(bank, u, requestOfSplit(bank, id).id);
                for (Bank.Payer share : q.payers) {
                    if (share.splitId.equals(id) && share.status != 1) {
                        share.status = 4;
                        finishIfDone(bank, q);
                        return m("order_id", id, "amount", Bank.number(share.amount), "status", share.status);
                    }
                }
                throw new Fail(5007, "This share is already paid");
            }
            Bank.Request q = owned(bank, u, id);
            return m("order_id", q.id, "amount", Bank.number(received(q)), "status", q.status);
        });
        s.on("POST", "api/request/remind", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            for (Bank.Request q : bank.requests.values()) {
                for (Bank.Payer p : q.payers) {
                    if ((p.splitId.equals(id) || q.id.equals(id)) && q.ownerUid.equals(u.id) && p.status == 0 && p.type == 1) {
                        p.reminded++;
                        bank.notice(bank.users.get(p.uid), "Reminder", u.fullName() + " reminds you to pay "
                                + Bank.money(p.amount, q.currency), 3).url = href(p.splitId, false);
                    }
                }
            }
            return null;
        });
        s.on("POST", "api/request/reject", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            Bank.Payer p = mustPayer(bank, u, id);
            if (p.status != 0) {
                throw new Fail(5005, "This request can no longer be declined");
            }
            p.status = 2;
            Bank.Request q = requestOfSplit(bank, id);
            bank.notice(bank.users.get(q.ownerUid), "Request declined", u.fullName() + " declined your request", 3).url = href(q.id, true);
            finishIfDone(bank, q);
            return null;
        });
        s.on("POST", "api/request/block", r -> {
            Bank.User u = r.user();
            String id = r.need("order_id");
            Bank.Payer p = mustPayer(bank, u, id);
            Bank.Request q = requestOfSplit(bank, id);
            if (p.status == 0) {
                p.status = 3;
            }
            u.friends.remove(q.ownerUid);
            bank.users.get(q.ownerUid).friends.remove(u.id);
            finishIfDone(bank, q);
            return null;
        });
        s.on("POST", "api/request/receive-all", r -> {
            Bank.Request q = owned(bank, r.user(), r.need("order_id"));
            for (Bank.Payer p : q.payers) {
                if (p.status == 0) {
                    p.status = 4;
                }
            }
            finishIfDone(bank, q);
            return null;
        });
        s.on("POST", "api/request/cease", r -> {
            Bank.Request q = owned(bank, r.user(), r.need("order_id"));
            if (q.status == 1) {
                q.status = 3;
            }
            return m("order_id", q.id, "amount", Bank.number(received(q)), "status", q.status);
        });
    }

    /** RequestOrderDetailsNewActivity: type 18 for the owner's request, 19 for a payer's share. */
    static String href(String id, boolean owner) {
        return "bano://gate/app/request_details?oid=" + id + "&type=" + (owner ? 18 : 19) + "&order_type=1";
    }

    private static void addPayers(Bank bank, Bank.User owner, Bank.Request q, JsonElement payers) {
        if (payers == null || !payers.isJsonArray()) {
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : payers.getAsJsonArray()) {
            list.add(e.getAsJsonObject());
        }
        BigDecimal share = q.total.divide(BigDecimal.valueOf(list.size() + (q.payers.isEmpty() ? 1 : 0)), 2, RoundingMode.DOWN);
        for (JsonObject o : list) {
            Bank.Payer p = new Bank.Payer();
            p.splitId = String.valueOf(bank.sequenceNumber());
            p.uid = str(o, "uid");
            p.name = str(o, "name");
            String amount = str(o, "amount");
            p.amount = amount.isEmpty() ? share : Bank.amount(amount);
            Bank.User payer = bank.users.get(p.uid);
            p.type = payer != null && !payer.closed ? 1 : 2;
            if (p.type == 1 && payer == owner) {
                continue;
            }
            if (p.type == 1) {
                p.name = payer.fullName();
                bank.notice(payer, "Money request", owner.fullName() + " asks you for " + Bank.money(p.amount, q.currency)
                        + (q.reason.isEmpty() ? "" : " for " + q.reason), 3).url = href(p.splitId, false);
            } else {
                Bank.Contact c = bank.contacts.get(p.uid);
                p.contact = c == null ? "" : c.fields.getOrDefault("contact", "");
            }
            q.payers.add(p);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> created(Bank bank, Bank.Request q) {
        List<Object> payers = new ArrayList<>();
        for (Bank.Payer p : q.payers) {
            Bank.User u = bank.users.get(p.uid);
            payers.add(m("uid", p.uid, "user_name", p.name, "avatar", u == null ? "" : u.avatar, "amount", Bank.number(p.amount),
                    "amount_dis", Bank.money(p.amount, q.currency), "type", p.type));
        }
        return m("order_id", q.id, "bill_id", q.billId, "href", href(q.id, true),
                "share_content", share(bank, q), "payers", payers);
    }

    private static String share(Bank bank, Bank.Request q) {
        return bank.users.get(q.ownerUid).fullName() + " asks you for " + Bank.money(q.total, q.currency)
                + (q.reason.isEmpty() ? "" : " for " + q.reason);
    }

    static Bank.Payer payerOf(Bank bank, Bank.User u, String splitId) {
        for (Bank.Request q : bank.requests.values()) {
            for (Bank.Payer p : q.payers) {
                if (p.splitId.equals(splitId) && p.uid.equals(u.id)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static Bank.Payer mustPayer(Bank bank, Bank.User u, String splitId) {
        Bank.Payer p = payerOf(bank, u, splitId);
        if (p == null) {
            throw new Fail(404, 5006, "This request was not found");
        }
        return p;
    }

    private static Bank.Request requestOfSplit(Bank bank, String splitId) {
        for (Bank.Request q : bank.requests.values()) {
            for (Bank.Payer p : q.payers) {
                if (p.splitId.equals(splitId)) {
                    return q;
                }
            }
        }
        throw new Fail(404, 5006, "This request was not found");
    }

    private static Bank.Request owned(Bank bank, Bank.User u, String id) {
        Bank.Request q = bank.requests.get(id);
        if (q == null || !q.ownerUid.equals(u.id)) {
            throw new Fail(404, 5006, "This request was not found");
        }
        return q;
    }

    private static BigDecimal received(Bank.Request q) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Bank.Payer p : q.payers) {
            if (p.status == 1 || p.status == 4) {
                sum = sum.add(p.amount);
            }
        }
        return sum;
    }

    private static void finishIfDone(Bank bank, Bank.Request q) {
        for (Bank.Payer p : q.payers) {
            if (p.status == 0) {
                return;
            }
        }
        if (q.status == 1) {
            q.status = 2;
            bank.notice(bank.users.get(q.ownerUid), "Request complete", "Everyone has answered your request; "
                    + Bank.money(received(q), q.currency) + " received", 3).url = href(q.id, true);
        }
    }

    /** The owner's request as the details screen reads it: 0 collecting, 1 completed, 2 ceased. */
    static int ownerStatus(int status) {
        return status == 1 ? 0 : status == 2 ? 1 : 2;
    }

    /** A payer's share as the details screen reads it: 0 unpaid, 1 paid, 3 blocked, 4 received, 5 declined. */
    static int shareStatus(int status) {
        return status == 2 ? 5 : status;
    }

    static String payerStatus(int status) {
        switch (status) {
            case 1: return "Paid";
            case 2: return "Declined";
            case 3: return "Blocked";
            case 4: return "Received";
            default: return "Unpaid";
        }
    }

    static String requestStatus(int status) {
        return status == 1 ? "Collecting" : status == 2 ? "Completed" : "Ceased";
    }

    private static Map<String, Object> payerView(Bank bank, Bank.Request q, Bank.Payer p, Bank.Txn t) {
        Bank.User owner = bank.users.get(q.ownerUid);
        return m("order_id", p.splitId, "amount", p.amount.doubleValue(), "amount_dis", Bank.money(p.amount, q.currency),
                "status", p.status, "status_desc", payerStatus(p.status), "avatar", owner.avatar, "user_name", owner.fullName(),
                "reason", q.reason, "files", q.files, "pay_time", t == null ? "" : Bank.dateTime(t.time), "collect_type", q.payers.size() > 1 ? 2 : 1,
                "share_content", share(bank, q), "create_time", Bank.dateTime(q.created), "can_be_return", true, "can_be_logout", false,
                "security_mode", 0);
    }

    /** The request's page: for its owner all shares, for a payer the own share (LinkOrderData2). */
    static Object requestLinkInfo(Bank bank, Bank.User u, Bank.Request q) {
        Bank.User owner = bank.users.get(q.ownerUid);
        boolean mine = owner == u;
        Bank.Payer own = null;
        for (Bank.Payer p : q.payers) {
            if (p.uid.equals(u.id)) {
                own = p;
            }
        }
        int unpaid = 0;
        for (Bank.Payer p : q.payers) {
            if (p.status == 0) {
                unpaid++;
            }
        }
        BigDecimal got = received(q);
        BigDecimal amount = mine ? q.total : own.amount;
        List<Object> rows = new ArrayList<>();
        rows.add(m("feed_type", "style_kv", "data", MoneyRoutes.item("Status", mine ? requestStatus(q.status) : payerStatus(own.status), "", 0)));
        rows.add(m("feed_type", "style_kv", "data", MoneyRoutes.item("Created", Bank.dateTime(q.created), "", 0)));
        if (mine) {
            rows.add(m("feed_type", "style_kv", "data", MoneyRoutes.item("Received", Bank.money(got, q.currency), "", 0)));
            for (Bank.Payer p : q.payers) {
                rows.add(m("feed_type", "style_kv", "data", MoneyRoutes.item(p.name, Bank.money(p.amount, q.currency) + " · " + payerStatus(p.status), "", 0)));
            }
        } else {
            rows.add(m("feed_type", "style_kv", "data", MoneyRoutes.item("Requested by", owner.fullName(), "", 0)));
        }
        Map<String, Object> note = MoneyRoutes.item("Note", "", String.join("|", q.files), 0);
        note.put("remark", q.reason);
        return m("info", m("title", mine ? "You requested" : owner.fullName() + " requested", "avatar", owner.avatar,
                        "user_name", owner.fullName(), "payer_num", q.payers.size(), "unpaid_num", unpaid,
                        "paid_amount", Bank.money(got, q.currency), "unpaid_amount", Bank.money(q.total.subtract(got).max(BigDecimal.ZERO), q.currency),
                        "amount", amount.doubleValue(), "amount_dis", Bank.money(amount, q.currency),
                        "status", mine ? ownerStatus(q.status) : shareStatus(own.status), "status_desc", mine ? requestStatus(q.status) : payerStatus(own.status),
                        "uid", owner.id, "type", mine ? 18 : 19, "currency", q.currency, "currency_symbol", Bank.symbol(q.currency),
                        "order_id", mine ? q.id : own.splitId, "collect_type", q.payers.size() > 1 ? 2 : 1, "classify", "",
                        "classify_name", "", "payer_des", q.payers.size() + (q.payers.size() == 1 ? " person" : " people"), "reason", q.reason, "files", q.files,
                        "note_background", q.classify, "note_color", "", "share_content", share(bank, q),
                        "create_time", Bank.dateTime(q.created), "show_gif", false, "gif_title", "", "gif_content", "", "rate", 0),
                "feeds", List.of(m("group_type", 1, "group_items", rows), m("group_type", 1,
                        "group_items", List.of(m("feed_type", "style_transfer_note", "data", note)))));
    }

    private static Object payments(Bank bank, Bank.User u, String key) {
        Bank.Request q = bank.requests.get(key);
        if (q == null || !q.ownerUid.equals(u.id)) {
            q = requestOfSplit(bank, key);
        }
        Bank.User owner = bank.users.get(q.ownerUid);
        List<Object> payers = new ArrayList<>();
        int unpaid = 0;
        for (Bank.Payer p : q.payers) {
            Bank.User pu = bank.users.get(p.uid);
            if (p.status == 0) {
                unpaid++;
            }
            // each row its own share's id: RequestOrderPayersWindow reminds and confirms one payer by it
            payers.add(m("order_id", p.splitId, "uid", p.uid, "split_id", p.splitId, "user_name", p.name, "contact", p.contact,
                    "avatar", pu == null ? "" : pu.avatar, "amount", p.amount.doubleValue(), "amount_dis", Bank.money(p.amount, q.currency),
                    // RequestOrderPayersWindow reminds type 0 (an app customer) in the app and shares a link with others
                    "status_desc", payerStatus(p.status), "status", shareStatus(p.status), "type", p.type == 1 ? 0 : p.type,
                    "tag", p.uid.equals(u.id) ? "You" : "",
                    "share_content", share(bank, q), "display_name", p.name, "expend", false, "currency_symbol", Bank.symbol(q.currency)));
        }
        BigDecimal got = received(q);
        return m("order_id", q.id, "amount", q.total.doubleValue(), "amount_dis", Bank.money(q.total, q.currency), "status", ownerStatus(q.status),
                "status_desc", requestStatus(q.status), "avatar", owner.avatar, "user_name", owner.fullName(), "reason", q.reason,
                "files", q.files, "create_time", Bank.dateTime(q.created), "pay_time", "", "currency", q.currency, "payers", payers,
                "share_content", share(bank, q), "type", q.payers.size() > 1 ? 2 : 1,
                "avg_amount_des", Bank.money(q.total.divide(BigDecimal.valueOf(Math.max(1, q.payers.size())), 2, RoundingMode.DOWN), q.currency) + " each",
                "received_amount", Bank.money(got, q.currency), "payer_des", q.payers.size() + (q.payers.size() == 1 ? " person" : " people"),
                "total_amount", Bank.money(q.total, q.currency), "payer_num", q.payers.size(), "unpaid_num", unpaid,
                "show_gif", false, "currency_symbol", Bank.symbol(q.currency));
    }
}
