// Stand-in for io.ganguo.library.util.StringUtils (ganguo base library, not served).
package io.ganguo.library.util;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern FIXED_PHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,16}$");
    private static final String CIRCLED = "①②③④⑤⑥⑦⑧⑨⑩⑪⑫⑬⑭⑮⑯⑰⑱⑲⑳";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * A fixed-line number with its area code, such as "0571-88888888".
     */
    public static boolean isFixedPhone(String text) {
        return text != null && FIXED_PHONE.matcher(text).matches();
    }

    /**
     * 8-16 characters with a digit, a lower-case and an upper-case letter.
     */
    public static boolean validatePassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    /**
     * The mark of the item at a 0-based index: ① for 0, ② for 1, "(21)" past ⑳.
     */
    public static String getOrderNumber(int index) {
        if (index >= 0 && index < CIRCLED.length()) {
            return String.valueOf(CIRCLED.charAt(index));
        }
        return "(" + (index + 1) + ")";
    }
}
