/*
 * Delivers each value set after an observer registered through observeInActivity or
 * observeInFragment, and delivers it at most once. pending maps each such observer to a flag that
 * setValue raises. The wrapper given to LiveData passes a value on only while the flag is up, and
 * it lowers the flag first.
 */
package com.torridex.xjy.lib_net.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData for events: an observer gets only the values set after it started observing, each
 * once, never the value that was there before.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final Map<Observer<? super T>, Boolean> pending = new HashMap<>();

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observeOnce(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observeOnce(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeOnce(LifecycleOwner owner, Observer<? super T> observer) {
        // Starting at false means the value already held is dropped, even though LiveData hands it
        // to a newly active observer.
        pending.put(observer, false);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Forgets the observer's flag when its owner is destroyed, so the wrapper passes
                // nothing more.
                pending.remove(observer);
            }
        });
        super.observe(owner, value -> {
            if (Boolean.TRUE.equals(pending.get(observer))) {
                pending.put(observer, false);
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Raises every flag before the value is stored, so an inactive observer gets the new value
        // once when it becomes active.
        for (Map.Entry<Observer<? super T>, Boolean> entry : pending.entrySet()) {
            entry.setValue(true);
        }
        super.setValue(value);
    }
}
