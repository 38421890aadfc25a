/*
 * Process-wide single instance holding a list of stickers, used to deselect them all or to recycle
 * their bitmaps and empty the list. getInstance uses double-checked locking on the volatile field
 * so that only one instance is created.
 */
package com.lanlaren.app.widget.card;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {
    public static volatile StickerManager instance;
    public List<Sticker> stickers = new ArrayList<>();

    public static StickerManager getInstance() {
        if (instance == null) {
            synchronized (StickerManager.class) {
                if (instance == null) {
                    instance = new StickerManager();
                }
            }
        }
        return instance;
    }

    public void deselectAll() {
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            sticker.setSelected(false);
        }
    }

    /**
     * Recycles each sticker's bitmap unless it is already recycled; clones made by
     * BaseSticker.clone share that bitmap, so they can no longer be drawn either.
     */
    public void releaseBitmaps() {
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            Bitmap bitmap = sticker.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        stickers.clear();
    }


}
