// Stand-in for RxPermissions 3 (com.github.tbruyelle:rxpermissions), which is not served here.
// A small working replacement over the platform permission API: on subscribe (on the main thread)
// permissions already granted answer at once; otherwise a headless fragment added to the activity
// asks the system and the Observable emits one combined Permission, then completes, when the
// answer arrives. Only request and requestEachCombined, the two the app calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true only when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            String name = TextUtils.join(", ", permissions);
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.ask(name, missing.toArray(new String[0]), emitter);
        });
    }

    /** Headless fragment that asks the system and routes each answer to the waiting emitter. */
    public static class RequestFragment extends Fragment {
        private final Map<Integer, String> names = new HashMap<>();
        private final Map<Integer, ObservableEmitter<Permission>> waiting = new HashMap<>();
        private int nextCode = 1;

        void ask(String name, String[] permissions, ObservableEmitter<Permission> emitter) {
            int code = nextCode++;
            names.put(code, name);
            waiting.put(code, emitter);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            ObservableEmitter<Permission> emitter = waiting.remove(requestCode);
            String name = names.remove(requestCode);
            // This fragment is not retained, so after the activity is recreated mid-request the
            // answer arrives with no emitter and is dropped; RxPermissions retains its fragment.
            if (emitter == null) {
                return;
            }
            // An interrupted request comes back with empty results: that counts as not granted.
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            emitter.onNext(new Permission(name, granted, rationale));
            emitter.onComplete();
        }
    }
}
