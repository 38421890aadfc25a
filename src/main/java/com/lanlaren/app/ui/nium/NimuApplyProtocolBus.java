package com.lanlaren.app.ui.nium;

/**
 * Posted when the card terms were agreed; the card screens then submit the apply form with step "terms".
 */
public class NimuApplyProtocolBus {
}
