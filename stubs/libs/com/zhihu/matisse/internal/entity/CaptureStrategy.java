// Stands in for Matisse (com.zhihu.matisse): a small replacement with only the members this app
// calls.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    // FileProvider authority for the camera's output file.
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
