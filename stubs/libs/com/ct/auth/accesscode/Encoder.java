// Stand-in for a China Telecom one-key sign-in SDK helper (not served here): URL-encodes as UTF-8.
package com.ct.auth.accesscode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class Encoder {
    static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
