// Stand-in for NBZxing-Scan's scanner view (com.github.ailiwean:NBZxing-Scan, not served here);
// the shared part of style1 and style2 NBZxingView. It is a plain FrameLayout: the camera is the
// device's part, so there is no preview and resultBack is never called, and synchLifeStart and
// setAspectRatio do nothing. parseFile really decodes a QR code (or other zxing format) from an
// image file with zxing on a background thread, then calls resultBackFile on the main thread with
// the result, or with null when the file cannot be read or holds no code.
package com.ailiwean.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ailiwean.core.Result;
import com.ailiwean.core.zxing.ScanTypeConfig;
import com.google.android.cameraview.AspectRatio;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public abstract class BaseNBZxingView extends FrameLayout {
    /** Larger images are sampled down to at most this many pixels per side before decoding. */
    private static final int MAX_SIDE = 2048;

    public BaseNBZxingView(Context context) {
        super(context);
    }

    public BaseNBZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A code seen by the camera; never called here, as there is no camera. */
    public abstract void resultBack(Result result);

    /** The answer of parseFile: null when nothing was decoded. */
    public void resultBackFile(com.ailiwean.core.zxing.core.Result result) {
    }

    public ScanTypeConfig configScanType() {
        return ScanTypeConfig.HIGH_FREQUENCY;
    }

    public AspectRatio provideAspectRatio() {
        return AspectRatio.of(16, 9);
    }

    public void setAspectRatio(AspectRatio ratio) {
    }

    public void synchLifeStart(AppCompatActivity activity) {
    }

    public void synchLifeStart(Fragment fragment) {
    }

    public void parseFile(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            com.ailiwean.core.zxing.core.Result result;
            try {
                result = decode(path);
            } catch (RuntimeException e) {
                result = null;
            }
            com.ailiwean.core.zxing.core.Result answer = result;
            main.post(() -> resultBackFile(answer));
        }, "nbzxing-parse").start();
    }

    private static com.ailiwean.core.zxing.core.Result decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = read(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        for (BinaryBitmap image : new BinaryBitmap[]{
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                return new com.ailiwean.core.zxing.core.Result(reader.decode(image, hints).getText());
            } catch (NotFoundException e) {
                // try the next binarizer
            }
        }
        return null;
    }

    /** decodeStream over our own stream: null when the file cannot be read or is no image. */
    private static Bitmap read(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
