// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (RxPermissions 0.12, not served): n(names...) (requestEach)
// emits one Permission per name, granted when the app already holds it (with the system's rationale flag); it
// shows no system request dialog.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Permission> n(String... names) {
        Context context = activity != null ? activity : fragment.requireContext();
        List<Permission> result = new ArrayList<>();
        for (String name : names) {
            boolean granted = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && (activity != null
                    ? ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
                    : fragment.shouldShowRequestPermissionRationale(name));
            result.add(new Permission(name, granted, rationale));
        }
        return Observable.fromIterable(result);
    }
}
