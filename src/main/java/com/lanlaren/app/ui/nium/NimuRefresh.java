package com.lanlaren.app.ui.nium;

/**
 * Asks the card page to show its content and reload the card list.
 */
public class NimuRefresh {
}
