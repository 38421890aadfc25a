package com.lanlaren.app.ui.imgePreview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    /**
     * A callback to receive the &quot;outside the photo&quot; event. Will be
     * called whenever a &quot;tap&quot; has happened &quot;outside the photo&quot;.
     *
     * @param imageView The ImageView this reacted to.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
