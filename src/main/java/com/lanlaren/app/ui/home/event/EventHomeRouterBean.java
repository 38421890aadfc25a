/*
 * Fieldless marker event; only its type distinguishes it from others.
 */
package com.lanlaren.app.ui.home.event;

public class EventHomeRouterBean {
}
