// Stands in for BigImageViewPager (cc.shinichi.library.ImagePreview): a small replacement with
// only the members this app calls. start() hands the image to whatever app views images.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    // There is no download button here.
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    /**
     * Unlike BigImageViewPager, which opens its own preview page, this stub leaves showing the
     * image to another app.
     */
    public void start() {
        if (context == null || image == null || image.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(image);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent.setData(uri);
        } else {
            if (scheme == null) {
                uri = Uri.fromFile(new File(image));
            }
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No app can view it, or Android 7+ refuses to hand out a file: uri.
            Toast.makeText(context, image, Toast.LENGTH_SHORT).show();
        }
        context = null;
    }
}
