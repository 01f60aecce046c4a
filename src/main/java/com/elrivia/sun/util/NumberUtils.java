/*
 * Formats numbers for display: whole floats lose their decimal part, and the other methods give
 * thousands grouping with exactly two decimals. The two-decimal methods share one DecimalFormat
 * kept in a static field and created by whichever of them runs first; every method returns a zero
 * string for zero input.
 */
package com.elrivia.sun.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    private static DecimalFormat decimalFormat;

    /**
     * 把数字格式化
     */
    public static String getOneDecimals(float num) {
        if (num != 0) {
            int numToInt = (int) num;
            // For example 3.0f gives "3" and 2.5f gives "2.5".
            return numToInt == num ? String.valueOf(numToInt) : String.valueOf(num);
        }
        return "0";
    }

    public static String getOneDecimals1(float num) {
        if (num != 0) {
            try {
                // Subtracting 0.0049 before HALF_UP rounding pulls most values down to the lower
                // cent: 1.239 becomes 1.2341 and prints "1.23", and 1.23 becomes 1.2251 and still
                // prints "1.23".
                num = Math.abs(num - 0.0049f);
                if (decimalFormat == null) {
                    // The pattern groups thousands, so 1234.5 prints as "1,234.50" with the
                    // default locale's symbols.
                    decimalFormat = new DecimalFormat(",###,##0.00");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return decimalFormat.format(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "0";
    }

    public static String getTwoDecimals(String str) {
        try {
            // A null or non-numeric string throws here and ends in "0.00".
            double num = Double.parseDouble(str);
            if (num != 0) {
                num = Math.abs(num - 0.0049);
                if (decimalFormat == null) {
                    decimalFormat = new DecimalFormat(",###,##0.00");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return decimalFormat.format(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    public static String getTwoDecimals(double num) {
        if (num != 0) {
            try {
                num = Math.abs(num - 0.0049);
                if (decimalFormat == null) {
                    decimalFormat = new DecimalFormat(",###,##0.00");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                }
                return decimalFormat.format(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "0.00";
    }
}
