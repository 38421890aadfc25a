/*
 * Empty marker type; its class is its only information.
 */
package com.lanlaren.app.ui.card;

public class CardActiveTimeOut {
}
