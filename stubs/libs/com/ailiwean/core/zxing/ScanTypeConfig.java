// Stand-in for NBZxing-Scan's scan type setting (not served here); the stand-in does not scan
// from a camera, so the value changes nothing.
package com.ailiwean.core.zxing;

public enum ScanTypeConfig {
    HIGH_FREQUENCY
}
