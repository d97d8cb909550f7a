// A small replacement of RxPermissions (com.tbruyelle.rxpermissions2) written for this project: only what the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * The headless fragment that asks the system for permissions and receives its answers. Requests made
 * before it is attached wait for onCreate.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Boolean>> subjects = new HashMap<>();
    private final Set<String> waiting = new LinkedHashSet<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!waiting.isEmpty()) {
            requestPermissions(waiting.toArray(new String[0]), REQUEST_CODE);
            waiting.clear();
        }
    }

    Observable<Boolean> request(String[] permissions) {
        List<Observable<Boolean>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            AsyncSubject<Boolean> subject = subjects.get(permission);
            if (subject == null) {
                subject = AsyncSubject.create();
                subjects.put(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            if (isAdded()) {
                requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
            } else {
                waiting.addAll(toAsk);
            }
        }
        return Observable.concat(answers).all(granted -> granted).toObservable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result, which Android gives for an interrupted request, settles every pending
        // permission from its current state. The library's fragment only answers the permissions
        // listed in the result.
        if (permissions.length == 0) {
            // The request was interrupted: every pending permission is answered with its current state.
            for (String permission : new ArrayList<>(subjects.keySet())) {
                answer(permission, ContextCompat.checkSelfPermission(requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED);
            }
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            answer(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void answer(String permission, boolean granted) {
        AsyncSubject<Boolean> subject = subjects.remove(permission);
        if (subject != null) {
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
