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

    /** A picture sent as a data URL ("data:image/png;base64,...") or as bare Base64, as a Bitmap. */
    public static android.graphics.Bitmap decodeImage(String data) {
        byte[] bytes = android.util.Base64.decode(data.substring(data.indexOf(',') + 1), android.util.Base64.DEFAULT);
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Saves a picture to the gallery: 1 when it is saved, 2 when it may not be written there. */
    public static int saveImage(android.content.Context context, android.graphics.Bitmap bitmap) {
        try {
            return android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null) != null ? 1 : 2;
        } catch (SecurityException e) {
            return 2;
        }
    }

    /** A popup over the given view that takes the keyboard's focus and closes on a touch outside. */
    public static android.widget.PopupWindow createPopupWindow(android.view.View view, int width, int height) {
        android.widget.PopupWindow popup = new android.widget.PopupWindow(view, width, height, true);
        popup.setOutsideTouchable(true);
        popup.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return popup;
    }

    /** How far a popup at the bottom is raised: the height of the system navigation bar, 0 without one. */
    public static int getBottomOffset(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
