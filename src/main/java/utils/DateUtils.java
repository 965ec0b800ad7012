package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    /** Both arguments are epoch milliseconds as text; true when the first is earlier. */
    public static boolean isBefore(String millis, String otherMillis) {
        return Long.parseLong(millis) < Long.parseLong(otherMillis);
    }
}
