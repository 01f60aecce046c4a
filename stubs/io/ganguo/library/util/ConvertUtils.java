// Stand-in for io.ganguo.library.util.ConvertUtils (ganguo base library, not served): lenient conversion
// of numbers and numeric text, giving the default (0 unless given) for null or unparsable values.
package io.ganguo.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ConvertUtils {

    public static long toLong(Object value) {
        return toLong(value, 0L);
    }

    public static long toLong(Object value, long defValue) {
        BigDecimal number = toNumber(value);
        return number == null ? defValue : number.longValue();
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value, int defValue) {
        BigDecimal number = toNumber(value);
        return number == null ? defValue : number.intValue();
    }

    public static double toDouble(Object value) {
        return toDouble(value, 0.0);
    }

    public static double toDouble(Object value, double defValue) {
        BigDecimal number = toNumber(value);
        return number == null ? defValue : number.doubleValue();
    }

    public static float toFloat(Object value) {
        return toFloat(value, 0f);
    }

    public static float toFloat(Object value, float defValue) {
        BigDecimal number = toNumber(value);
        return number == null ? defValue : number.floatValue();
    }

    /**
     * At most two decimals, without trailing zeros: 12.0 gives "12", 12.5 gives "12.5", 3.456 gives "3.46".
     */
    public static String toPretty(Number value) {
        BigDecimal number = toNumber(value);
        if (number == null) {
            return "0";
        }
        return number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal toNumber(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? null : BigDecimal.valueOf(d);
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
