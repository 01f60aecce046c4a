/*
 * Parses numbers after trimming and returns 0 for null, blank, non-numeric or out-of-range text.
 * For example, " 42 " gives 42, and "3000000000" overflows int, so parseInt gives 0.
 */
package com.elrivia.sun.util;

/**
 * Number parsing that answers 0 for null, blank or malformed text.
 */
public class NumParseUtils {

    public static int parseInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        if (s == null) {
            return 0L;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
