/*
 * Returns new, default bitmap parameters for the media metadata retriever.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public final class BitmapParamsFactory {
    public static MediaMetadataRetriever.BitmapParams create() {
        return new MediaMetadataRetriever.BitmapParams();
    }
}
