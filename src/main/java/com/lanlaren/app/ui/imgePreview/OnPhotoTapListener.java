/*
 * Callback that receives the tapped ImageView and two float coordinates.
 */
package com.lanlaren.app.ui.imgePreview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
