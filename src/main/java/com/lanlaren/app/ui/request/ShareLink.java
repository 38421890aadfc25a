package com.lanlaren.app.ui.request;

/**
 * Asks the open request details page to share its link (the order's share_content).
 */
public class ShareLink {
}
