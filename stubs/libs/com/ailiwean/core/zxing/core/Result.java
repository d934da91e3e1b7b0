// Stand-in for NBZxing-Scan's image-file scan result (not served here): the decoded text.
package com.ailiwean.core.zxing.core;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
