package com.lanlaren.app.ui;

import android.net.Uri;

/**
 * One picture of a note, a split request or a feedback. Its name tells what the entry is: "add"
 * marks the add tile of a picture grid (callers ask for it as the type), and a picture loaded from
 * the server is named by its file id. The media values after the path (time, size, orientation,
 * duration, mime type) are not read by any screen.
 */
public class Photo {
    public String name;
    public Uri uri;
    public String path;

    public Photo(String name, Uri uri, String path, long time, int width, int height,
                 int orientation, long size, long duration, String mimeType) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }

    public String getType() {
        return name;
    }

    public String getFileId() {
        return name;
    }

    public Uri getImageUri() {
        return uri;
    }
}
