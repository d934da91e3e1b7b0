// Stand-in for NBZxing-Scan's camera scan result (not served here). The stand-in has no camera,
// so it never makes one; the constructor is there for tests.
package com.ailiwean.core;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
