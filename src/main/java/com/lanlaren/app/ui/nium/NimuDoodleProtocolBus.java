package com.lanlaren.app.ui.nium;

/**
 * Posted when the personalised card terms were agreed; the card page then submits the terms form.
 */
public class NimuDoodleProtocolBus {
}
