// A small replacement of RxPermissions (com.tbruyelle.rxpermissions2) written for this project: only what the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions of an activity. The system is asked through a headless fragment only for
 * the permissions not granted yet.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    /** Fragments added but maybe not attached yet, so two instances on one activity share one fragment. */
    private static final Map<FragmentManager, WeakReference<RxPermissionsFragment>> added = new WeakHashMap<>();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits once, on subscription or when the system answers, whether all the permissions are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return fragment().request(missing.toArray(new String[0]));
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null && added.get(fragmentManager) != null) {
            fragment = added.get(fragmentManager).get();
        }
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // Not committed now: the caller may be inside another fragment transaction.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            added.put(fragmentManager, new WeakReference<>(fragment));
        }
        return fragment;
    }
}
