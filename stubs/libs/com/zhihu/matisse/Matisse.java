// Stands in for Matisse (com.zhihu.matisse.Matisse): a small replacement with only the members
// this app calls. Picking is done by the system's ACTION_GET_CONTENT picker (see SelectionCreator).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    static Context appContext;
    // Where the camera writes when it is picked instead of a file; the result intent has no uri then.
    static Uri pendingCapture;

    private Matisse() {
    }

    public static SelectionCreator from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new SelectionCreator(activity, null);
    }

    public static SelectionCreator from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new SelectionCreator(null, fragment);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCapture != null) {
            uris.add(pendingCapture);
        }
        return uris;
    }

    // file: uris give their path; other uris are copied to a file in the cache dir.
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            if (appContext == null) {
                continue; // the process was restarted since from(): nothing to copy with
            }
            // Unlike Matisse, which returns each picked file's own path, these are cache copies
            // without an extension; a uri that fails to copy is left out.
            File file = new File(appContext.getCacheDir(), "picked_" + System.nanoTime());
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        return paths;
    }
}
