package utils;

public class DialogUtils {

    /**
     * Whether an amount typed so far is a plain number with at most maxDecimals digits after the point
     * ("", "12." and "0.5" pass with 2; "1.234" and "1a" do not).
     */
    public static boolean isInputValid(String text, int maxDecimals) {
        return text.matches("\\d*(\\.\\d{0," + maxDecimals + "})?");
    }

    /** A time in seconds since the epoch as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(long seconds) {
        return DateUtils.formatDate(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /** Whether a nickname holds anything but letters and digits (spaces, punctuation, symbols, emoji). */
    public static boolean hasInvalidChars(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i))) return true;
        }
        return false;
    }

    /** Whether a new password is letters and digits only, at least five of them. */
    public static boolean isValidPassword(String text) {
        return text.matches("[A-Za-z0-9]{5,}");
    }

    /** Shows a short message to the user. */
    public static void showMessage(android.content.Context context, String message) {
        AppUtils.showShortToast(message);
    }
}
