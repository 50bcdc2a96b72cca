// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, rx3 flavour), which no registry
// serves: the headless fragment that asks the system for permissions.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private PublishSubject<Boolean> pending;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Only one request is pending at a time, so a new request replaces an unanswered one. The
        // library keeps one subject per permission.
        this.pending = subject;
        requestPermissions(permissions, REQUEST_CODE);
        return subject.take(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || this.pending == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        PublishSubject<Boolean> subject = this.pending;
        this.pending = null;
        subject.onNext(Boolean.valueOf(granted));
        subject.onComplete();
    }
}
