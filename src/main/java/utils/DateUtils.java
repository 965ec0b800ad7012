package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the app's timestamps (milliseconds since the epoch) with a date pattern, in the device's
 * time zone.
 */
public class DateUtils {

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatLocal(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /** Formats in US Eastern time (New York), the clock of the US market's quotes. */
    public static String formatUs(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return format.format(new Date(millis));
    }

    /** Formats in China time (UTC+8), the clock of the Hong Kong and mainland markets' quotes. */
    public static String formatTimeCn(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    /** Both arguments are epoch milliseconds as text; true when the first is earlier. */
    public static boolean isBefore(String millis, String otherMillis) {
        return Long.parseLong(millis) < Long.parseLong(otherMillis);
    }
}
