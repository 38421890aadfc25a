package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/**
 * Builds the app-wide Coil image loader with Coil's defaults.
 */
public final class SingletonImageLoaderFactory implements SingletonImageLoader.Factory {

    @Override
    public ImageLoader newImageLoader(Context context) {
        return new ImageLoader.Builder(context).build();
    }
}
