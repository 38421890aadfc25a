package com.lanlaren.app.ui.login.indexlib.suspension;

/**
 * A list entry that belongs to a titled section: entries with the same tag share one title.
 */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
