/*
 * URL-decodes text as UTF-8, and masks a string by replacing its middle third with asterisks built
 * by a bounded private repeat helper.
 */
package com.elrivia.sun.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringUtls {

    /**
     * Returns "" for null input and when decoding fails with an unsupported encoding or a malformed escape.
     */
    public static String getURLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // Under URLDecoder rules, "+" becomes a space and %XX sequences are read as UTF-8
            // bytes.
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String repeat(String s, int n) {
        if (s == null || s.isEmpty() || n <= 0) {
            return "";
        }

        // Guards s.length() * n against int overflow before the builder is sized.
        if (n > Integer.MAX_VALUE / s.length()) {
            throw new IllegalArgumentException("repeat count too large: " + n);
        }

        StringBuilder sb = new StringBuilder(s.length() * n);
        for (int i = 0; i < n; i++) {
            sb.append(s);
        }

        return sb.toString();
    }

    public static String replaceAction(String value) {
        String star = "";
        int length = value.length();

        // Short values are handled separately: "a" becomes "*" and "ab" becomes "a**". A null
        // value throws before this point.
        if (length < 3 && length > 0) {
            if (length == 1) {
                return "*";
            } else {
                return value.charAt(0) + "**";
            }
        }

        // Mask the middle third of the text
        Integer starLength = new Double(Math.ceil(length / 3.0)).intValue();
        Integer beforeLength = new Double(Math.floor(length / 3.0)).intValue();
        Integer endLength = length - beforeLength - starLength;
        star = repeat("*", starLength);

        // The three group sizes add up to the full length, so the pattern matches once across the
        // whole string. For length 7 the sizes are 2, 3 and 2, so "abcdefg" becomes "ab***fg".
        return value.replaceAll("(.{" + beforeLength + "})(.{" + starLength + "})(.{" + endLength + "})", "$1" + star + "$3");
    }

}
