// Stand-in for a China Telecom one-key sign-in SDK helper (not served here).
package com.ct.auth.accesscode;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

class JsonUtils {
    static String exceptionToString(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The value as a String, or "" when the key is missing. */
    static String getString(JSONObject object, String key) {
        return object.optString(key, "");
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
