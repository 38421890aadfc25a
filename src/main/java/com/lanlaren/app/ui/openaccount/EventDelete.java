/*
 * AdditionalInfoImageListAdapter posts this on the event bus after removing a file entry from its
 * list.
 */
package com.lanlaren.app.ui.openaccount;

public class EventDelete {
    //空类，没有任何成员变量，只是用来传递事件用的
}
