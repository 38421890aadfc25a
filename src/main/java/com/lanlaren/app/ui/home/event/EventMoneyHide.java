/*
 * Fieldless event whose only member is an empty no-argument constructor.
 */
package com.lanlaren.app.ui.home.event;

public class EventMoneyHide {
/**
 * 隐藏余额事件
 */
    public EventMoneyHide() {
    }
}
