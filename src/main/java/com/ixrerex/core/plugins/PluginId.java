package com.ixrerex.core.plugins;

/**
 * The SDK's optional plugins that have assets to preload.
 */
public enum PluginId {
    DOCFINDER,
    IXREREX_LIVENESS
}
