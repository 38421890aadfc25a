/*
 * Starts a typeface builder that loads the font at the given path from the asset manager.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class AssetTypefaceBuilderFactory {
    public static Typeface.Builder create(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }
}
