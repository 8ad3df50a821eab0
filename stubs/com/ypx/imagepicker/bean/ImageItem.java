// Stand-in for the YImagePicker library (not served here): one picked image or video.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;

public class ImageItem {

    /** File path, or a content:// / file:// uri string. */
    public String path;

    /** The item's uri: path parsed when it already is a uri, a file uri otherwise; null without a path. */
    public Uri getUri() {
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
