// Stand-in for RxPermissions 3 (com.github.tbruyelle:rxpermissions), which is not served here:
// the result of a permission request.
package com.tbruyelle.rxpermissions3;

public class Permission {
    /** The permission name, or for a combined result all names joined with ", ". */
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
