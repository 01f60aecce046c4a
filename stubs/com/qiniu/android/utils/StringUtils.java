// Stand-in for com.qiniu.android.utils.StringUtils (Qiniu upload SDK's string helpers).
package com.qiniu.android.utils;

public class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
