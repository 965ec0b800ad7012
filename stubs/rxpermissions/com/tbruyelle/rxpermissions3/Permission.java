// Stand-in for com.tbruyelle.rxpermissions3.Permission (RxPermissions 0.12, not served): one permission's name and
// whether it is granted, and whether the user turned it down before (so the app should explain why it asks).
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
