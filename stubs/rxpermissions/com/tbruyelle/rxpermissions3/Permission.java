// Stand-in for com.tbruyelle.rxpermissions3.Permission (RxPermissions 0.12, not served): one permission's name and
// whether it is granted.
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
