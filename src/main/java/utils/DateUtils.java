package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the app's timestamps (milliseconds since the epoch) with a date pattern.
 */
public class DateUtils {

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Both arguments are epoch milliseconds as text; true when the first is earlier. */
    public static boolean isBefore(String millis, String otherMillis) {
        return Long.parseLong(millis) < Long.parseLong(otherMillis);
    }
}
