/*
 * Wraps one BanoFriendBean in a Serializable holder whose constructor stores the given reference
 * in a public field.
 */
package com.lanlaren.app.ui.payment.eventbus;

import com.lanlaren.app.model.pay.BanoFriendBean;

import java.io.Serializable;

public class BanoSelectBean implements Serializable {
    public BanoFriendBean banoFriend;

    public BanoSelectBean(BanoFriendBean banoFriend) {
        this.banoFriend = banoFriend;
    }
}
