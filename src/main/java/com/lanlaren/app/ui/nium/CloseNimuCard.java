package com.lanlaren.app.ui.nium;

/**
 * Posted when a card is closed in its settings; the card page reloads its card list.
 */
public class CloseNimuCard {
}
