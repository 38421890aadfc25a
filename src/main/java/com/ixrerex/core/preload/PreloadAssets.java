package com.ixrerex.core.preload;

import java.util.HashMap;

import com.ixrerex.core.plugins.PluginId;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class PreloadAssets {

    /**
     * Asset names to preload for each plugin; only DOCFINDER and IXREREX_LIVENESS have entries.
     */
    public static final HashMap assetsByPlugin = MapsKt.hashMapOf(
            TuplesKt.to(PluginId.DOCFINDER, new String[]{"docfinderModel", "classifierOnDeviceV2"}),
            TuplesKt.to(PluginId.IXREREX_LIVENESS, new String[]{"livenessAssets"})
    );
}
