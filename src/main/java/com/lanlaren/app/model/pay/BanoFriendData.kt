/*
 * Groups two lists of BanoFriendBean records: address-book entries and friends.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class BanoFriendData(var address_books: ArrayList<BanoFriendBean>, var friends: ArrayList<BanoFriendBean>)
