/*
 * String helpers: an empty check, a stack-trace formatter, a query-string parser, and splitting
 * around the first "|".
 */
package com.obrario.router.core.utils;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextUtils {
    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }


    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            // Each frame becomes one line prefixed by four spaces and "at ".
            sb.append("    at ").append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Return a map of the query parameters for the Uri. Only parameters present in the query
     * section are included.
     */
    public static Map<String, String> splitQueryParameters(Uri uri) {
        // Splits the still-encoded query so encoded '&' or '=' cannot break pairs, decoding only
        // afterwards. Example: "a=1&b&=x&c=%20" gives a→"1", b→"", skips the nameless "=x", and
        // c→" "; a repeated name keeps its last value.
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        Map<String, String> paramMap = new LinkedHashMap<>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            if (!android.text.TextUtils.isEmpty(name)) {
                String value = (separator == end ? "" : query.substring(separator + 1, end));
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }

            // Move start past the '&' to the next parameter.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(paramMap);
    }

    public static String getLeft(String original) {
        // Cuts at the first "|": "a|b|c" gives "a"; a string without "|" or ending in "|" is
        // returned whole.
        if (original.contains("|") && !original.endsWith("|")) {
            return original.substring(0, original.indexOf("|"));
        } else {
            return original;
        }
    }

    public static String getRight(String original) {
        // Takes the text after the first "|": "a|b|c" gives "b|c"; without "|" or with a leading
        // "|" the string is unchanged.
        if (original.contains("|") && !original.startsWith("|")) {
            return original.substring(original.indexOf("|") + 1);
        } else {
            return original;
        }
    }
}
