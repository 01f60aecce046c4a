// Stand-in for cn.qqtheme.framework.util.DateUtils (AndroidPicker's date helper): parses a date by pattern.
package cn.qqtheme.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.PRC).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
