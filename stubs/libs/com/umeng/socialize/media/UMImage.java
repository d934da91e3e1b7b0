// Stand-in for the Umeng Share SDK's image (not served here): it only holds its source (a
// resource id, File or URL string), thumbnail and compress style; nothing is loaded.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public enum CompressStyle { QUALITY }

    public final Object source;
    public UMImage thumb;
    public CompressStyle compressStyle;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
