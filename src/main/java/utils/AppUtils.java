package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.LanguageSettings;
import app.UserStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import skin.support.c.a.d_2;

import views.HtmlTagHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.brarero.R;

/**
 * Application-wide utility class.
 *
 * <p>Provides helpers for formatting, UI initialization, locale handling,
 * market-label mapping, and domain-specific list generation
 * such as OrderBook fields and Quote fields.
 *
 */
public class AppUtils {

    /**
     * Must be set through setAppContext before any helper that reads it: getAppColor,
     * getAppDrawable, getAppResources, getDimenPixels, getString with a null context, and the
     * toasts. Until then those throw NullPointerException. Holding the application context keeps
     * this static field from pinning an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /*-----  Orders: Price Tiers  -----*/

    /**
     * Get the price tiers (ladder) for the given price.
     *
     * <p>The ladder is a list of 3 values:</p>
     * <ul>
     *   <li>pricestep[0] – Lower bound of the price band</li>
     *   <li>pricestep[1] – Upper bound of the price band</li>
     *   <li>pricestep[2] – Price step/tick size within the band</li>
     * </ul>
     *
     * @param price Current stock price
     * @return List of calculated price steps, or an empty list if price is out of range
     */
    public static List<Double> getPriceTiers(double price) {
        // Bands are half-open, with the lower bound inclusive and the upper exclusive. 15.3 gives
        // [10, 20, 0.02], and exactly 20 already gives [20, 100, 0.05]. A price below 0.01, or
        // 9995 and above, matches no band and returns an empty list, so check the size before
        // reading index 2. Each call returns a new list.
        List<Double> pricestep = new ArrayList<>();
        if (price >= 0.01 && price < 0.25) {
            pricestep.add(0.01);
            pricestep.add(0.25);
            pricestep.add(0.001);
        } else if (price >= 0.25 && price < 0.5) {
            pricestep.add(0.25);
            pricestep.add(0.5);
            pricestep.add(0.005);
        } else if (price >= 0.5 && price < 10) {
            pricestep.add(0.5);
            pricestep.add(10D);
            pricestep.add(0.01);
        } else if (price >= 10 && price < 20) {
            pricestep.add(10D);
            pricestep.add(20D);
            pricestep.add(0.02);
        } else if (price >= 20 && price < 100) {
            pricestep.add(20D);
            pricestep.add(100D);
            pricestep.add(0.05);
        } else if (price >= 100 && price < 200) {
            pricestep.add(100D);
            pricestep.add(200D);
            pricestep.add(0.1);
        } else if (price >= 200 && price < 500) {
            pricestep.add(200D);
            pricestep.add(500D);
            pricestep.add(0.2);
        } else if (price >= 500 && price < 1000) {
            pricestep.add(500D);
            pricestep.add(1000D);
            pricestep.add(0.5);
        } else if (price >= 1000 && price < 2000) {
            pricestep.add(1000D);
            pricestep.add(2000D);
            pricestep.add(1D);
        } else if (price >= 2000 && price < 5000) {
            pricestep.add(2000D);
            pricestep.add(5000D);
            pricestep.add(2D);
        } else if (price >= 5000 && price < 9995) {
            pricestep.add(5000D);
            pricestep.add(9995D);
            pricestep.add(5D);
        }
        return pricestep;
    }

    /*-----  Orders: Status Helpers  -----*/

    /**
     * Map an internal order status code to a localized string.
     *
     * @param context application context
     * @param status  internal numeric status code
     * @return localized status description
     */
    public static String getStatusText(Context context, int status) {
        // Codes outside 0 to 10 give "".
        String statusText = "";
        switch (status) {
            case 1:
                statusText = getString(context, R.string.order_status_working);
                break;
            case 0:
                statusText = getString(context, R.string.order_status_pending);
                break;
            case 2:
                statusText = getString(context, R.string.order_status_sent);
                break;
            case 3:
                statusText = getString(context, R.string.order_status_part_filled);
                break;
            case 4:
                statusText = getString(context, R.string.order_status_filled);
                break;
            case 5:
                statusText = getString(context, R.string.order_status_part_cancelled);
                break;
            case 6:
                statusText = getString(context, R.string.order_status_cancelled);
                break;
            case 7:
                statusText = getString(context, R.string.order_status_rejected_intraday);
                break;
            case 8:
                statusText = getString(context, R.string.order_status_rejected_after_hours);
                break;
            case 9:
                statusText = getString(context, R.string.order_status_rejected);
                break;
            case 10:
                statusText = getString(context, R.string.order_status_subscription);
                break;
            default:
                statusText = "";
        }
        return statusText;
    }

    /**
     * Map an internal order side (BUY/SELL/etc.) to localized string.
     *
     * @param context application context
     * @param side    internal side code
     * @return localized side text
     */
    public static String getSideText(Context context, int side) {
        // Codes outside 1 to 6 give "".
        String sideText = "";
        switch (side) {
            case 1:
                sideText = getString(context, R.string.order_type_limit);
                break;
            case 2:
                sideText = getString(context, R.string.order_type_market);
                break;
            case 3:
                sideText = getString(context, R.string.order_type_enhanced_limit);
                break;
            case 4:
                sideText = getString(context, R.string.order_type_at_auction);
                break;
            case 5:
                sideText = getString(context, R.string.order_type_at_auction_limit);
                break;
            case 6:
                sideText = getString(context, R.string.order_type_special_limit);
                break;
            default:
                sideText = "";
        }
        return sideText;
    }


    /*-----  Resources  -----*/

    /**
     * Get an app-level color from resource id.
     *
     * @param resId color resource id
     * @return color int
     */
    public static int getAppColor(int resId) {
        return appContext.getColor(resId);
    }

    public static int getContextColor(Context context, int resId) {
        return context.getColor(resId);
    }


    /**
     * Get a pixel dimension from resource id.
     *
     * @param resId dimension resource id
     * @return pixel size
     */
    public static int getDimenPixels(int resId) {
        return getAppResources().getDimensionPixelSize(resId);
    }

    /**
     * Get an app-level drawable from resource id.
     *
     * @param resId drawable resource id
     * @return Drawable instance
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getAppDrawable(int resId) {
        return appContext.getDrawable(resId);
    }

    /**
     * Get a themed drawable via the skin support library.
     *
     * @param context application context
     * @param resId   drawable resource id
     * @return Drawable instance with skin support
     */
    public static Drawable getSkinDrawable(Context context, int resId) {
        return d_2.d(context, resId);
    }

    /**
     * Get a string resource, falling back to the app resources when no context is given.
     *
     * @param context context, may be null
     * @param resId   string resource id
     * @return string value
     */
    public static String getString(Context context, int resId) {
        // A null context falls back to appContext, so this path also depends on setAppContext.
        if (context != null) {
            return context.getResources().getString(resId);
        } else {
            return getAppResources().getString(resId);
        }
    }


    public static String getString2(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getResString(Context context, int resId, Object... formatted) {
        return getFormattedString(context, resId, formatted);
    }

    /**
     * Get formatted string with arguments.
     *
     * @param context application context
     * @param resId   string resource id
     * @param formatted format arguments
     * @return formatted string
     */
    public static String getFormattedString(Context context, int resId, Object... formatted) {
        // Unlike getString, context must not be null here.
        Resources res = context.getResources();
        return res.getString(resId, formatted);
    }

    /**
     * Get the application resources object.
     *
     * @return Resources instance
     */
    public static Resources getAppResources() {
        return appContext.getResources();
    }

    /**
     * Get a themed color via the skin support library.
     *
     * @param context application context
     * @param resId   color resource id
     * @return skin-supported color int
     */
    public static int getSkinColor(Context context, int resId) {
        return d_2.b(context, resId);
    }

    /**
     * Map a market code to a localized market label.
     *
     * @param context application context
     * @param code market type code
     * @return formatted market label, or empty string if unknown
     */
    public static String getMarketLabel(Context context, int code) {
        // Codes outside 0 to 4 give "".
        String text = "";
        switch (code) {
            case 0:
                text = getString(context, R.string.ipo_status_pending);
                break;
            case 1:
                text = getString(context, R.string.ipo_status_failed);
                break;
            case 2:
                text = getString(context, R.string.ipo_status_allotted);
                break;
            case 3:
                text = getString(context, R.string.ipo_status_not_allotted);
                break;
            case 4:
                text = getString(context, R.string.ipo_status_cancelled);
                break;
            default:
        }
        return text;
    }

    /**
     * Basic fields used for quote display.
     */
    public static List<String> getBasicQuoteFields() {
        // Each call builds a new mutable list, so a caller may modify it without affecting others.
        // The contents match getCommonQuoteFields and getDefaultQuoteFields.
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("high");
        fields.add("open");
        fields.add("low");
        fields.add("close");
        fields.add("volume");
        fields.add("amount");
        return fields;
    }


    /*-----  QUOTE FIELDS  -----*/

    /**
     * Application-level fields used for quote display.
     */
    public static List<String> getCommonQuoteFields() {
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("high");
        fields.add("open");
        fields.add("low");
        fields.add("close");
        fields.add("volume");
        fields.add("amount");
        return fields;
    }

    /**
     * Full orderbook fields, including 10-level bid/ask depth.
     */
    public static List<String> getOrderBookFields() {
        // 4 header fields, plus 10 ask and 10 bid levels of price, number and volume: 64 entries.
        List<String> quoteFields = new ArrayList<>();
        quoteFields.add("market");
        quoteFields.add("securityType");
        quoteFields.add("orderTime");
        quoteFields.add("symbol");

        // Sell depth
        quoteFields.add("askPrice1");
        quoteFields.add("askNo1");
        quoteFields.add("askVol1");

        quoteFields.add("askPrice2");
        quoteFields.add("askNo2");
        quoteFields.add("askVol2");

        quoteFields.add("askPrice3");
        quoteFields.add("askNo3");
        quoteFields.add("askVol3");

        quoteFields.add("askPrice4");
        quoteFields.add("askNo4");
        quoteFields.add("askVol4");

        quoteFields.add("askPrice5");
        quoteFields.add("askNo5");
        quoteFields.add("askVol5");

        quoteFields.add("askPrice6");
        quoteFields.add("askNo6");
        quoteFields.add("askVol6");

        quoteFields.add("askPrice7");
        quoteFields.add("askNo7");
        quoteFields.add("askVol7");

        quoteFields.add("askPrice8");
        quoteFields.add("askNo8");
        quoteFields.add("askVol8");

        quoteFields.add("askPrice9");
        quoteFields.add("askNo9");
        quoteFields.add("askVol9");

        quoteFields.add("askPrice10");
        quoteFields.add("askNo10");
        quoteFields.add("askVol10");

        // Buy depth
        quoteFields.add("bidPrice1");
        quoteFields.add("bidNo1");
        quoteFields.add("bidVol1");

        quoteFields.add("bidPrice2");
        quoteFields.add("bidNo2");
        quoteFields.add("bidVol2");

        quoteFields.add("bidPrice3");
        quoteFields.add("bidNo3");
        quoteFields.add("bidVol3");

        quoteFields.add("bidPrice4");
        quoteFields.add("bidNo4");
        quoteFields.add("bidVol4");

        quoteFields.add("bidPrice5");
        quoteFields.add("bidNo5");
        quoteFields.add("bidVol5");

        quoteFields.add("bidPrice6");
        quoteFields.add("bidNo6");
        quoteFields.add("bidVol6");

        quoteFields.add("bidPrice7");
        quoteFields.add("bidNo7");
        quoteFields.add("bidVol7");

        quoteFields.add("bidPrice8");
        quoteFields.add("bidNo8");
        quoteFields.add("bidVol8");

        quoteFields.add("bidPrice9");
        quoteFields.add("bidNo9");
        quoteFields.add("bidVol9");

        quoteFields.add("bidPrice10");
        quoteFields.add("bidNo10");
        quoteFields.add("bidVol10");

        return quoteFields;
    }

    /**
     * Quote fields extended with VWAP.
     */
    public static List<String> getQuoteFieldsWithVwap() {
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("high");
        fields.add("open");
        fields.add("low");
        fields.add("close");
        fields.add("volume");
        fields.add("amount");
        fields.add("VWAP");
        return fields;
    }

    /**
     * Snapshot-type minimal quote fields.
     */
    public static List<String> getSnapshotFields() {
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("volume");
        fields.add("direction");
        return fields;
    }

    /**
     * Default quote fields.
     */
    public static List<String> getDefaultQuoteFields() {
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("high");
        fields.add("open");
        fields.add("low");
        fields.add("close");
        fields.add("volume");
        fields.add("amount");
        return fields;
    }

    /**
     * Quote fields extended for auction (bidding) market.
     */
    public static List<String> getBiddingQuoteFields() {
        // The 11 common fields plus "chg" and eight bidding fields: 20 entries.
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("latestTime");
        fields.add("symbol");
        fields.add("latestPrice");
        fields.add("high");
        fields.add("open");
        fields.add("low");
        fields.add("close");
        fields.add("volume");
        fields.add("amount");
        fields.add("chg");
        fields.add("biddingPrice");
        fields.add("biddingChg");
        fields.add("biddingGain");
        fields.add("biddingHigh");
        fields.add("biddingLow");
        fields.add("biddingVolume");
        fields.add("biddingAmount");
        fields.add("biddingTime");
        return fields;
    }

    /**
     * Top-level (L1) orderbook fields.
     */
    public static List<String> getOrderBookTopFields() {
        // Level 1 only, without the askNo and bidNo counts that getOrderBookFields carries.
        List<String> fields = new ArrayList<>();
        fields.add("market");
        fields.add("securityType");
        fields.add("orderTime");
        fields.add("symbol");

        fields.add("askPrice1");
        fields.add("askVol1");

        fields.add("bidPrice1");
        fields.add("bidVol1");
        return fields;
    }


    /**
     * Check whether the given market is enabled for the current user.
     *
     * @param market Market short code (e.g. "HKEX", "SZSE", "SSE", "US")
     * @return true if user has permission for this market, otherwise false
     */
    public static boolean isMarketEnabled(String market) {
        // Null or empty market returns false, and so does any market not matched below.
        if (TextUtils.isEmpty(market)) return false;

        if (("HKEX").contains(market)) {
            // Hong Kong market level
            return UserStore.getHkLevel() > 0;
        } else if ("US".equals(market)) {
            // US market level
            return UserStore.getUsLevel() > 0;
        } else if (("SZSE,SSE").contains(market)) {
            // China market level
            return UserStore.getCnLevel() > 0;
        }
        return false;
    }

    /**
     * Set application context.
     */
    public static void setAppContext(Context context) {
        // Pass the application context; whatever is stored here stays referenced for as long as
        // the class is loaded.
        AppUtils.appContext = context;
    }


    /**
     * Compare two version strings.
     *
     * <p>Example:<br>
     * isVersionGreater("1.0.10", "1.0.2") → true <br>
     * isVersionGreater("1.1.9",  "1.2")   → false
     *
     * @param latestVersion new version, like "1.0.3"
     * @param curVersion    current version, like "1.0.2"
     * @return true if latestVersion is greater than currentVersion
     */
    public static boolean isVersionGreater(String latestVersion, String curVersion) {
        // Equal versions return false. A null curVersion, or reaching a fragment that is not an
        // integer such as "0-beta", throws inside the try and yields false.
        if (TextUtils.isEmpty(latestVersion)) return false;

        try {
            String[] latestVerArr = latestVersion.split("\\.");
            String[] curVerArr    = curVersion.split("\\.");

            List<String> latestVerList = new ArrayList<>(Arrays.asList(latestVerArr));
            List<String> curVerList    = new ArrayList<>(Arrays.asList(curVerArr));

            // Padding with "0" makes missing trailing fragments count as zero, so "1.2" against
            // "1.2.0" compares equal and returns false.
            int diff = latestVerList.size() - curVerList.size();

            if (diff > 0) {
                // Pad curVerList with "0"
                for (int i = 0; i < diff; i++) {
                    curVerList.add("0");
                }
            } else if (diff < 0) {
                // Pad latestVerList with "0"
                for (int i = 0; i < Math.abs(diff); i++) {
                    latestVerList.add("0");
                }
            }

            for (int i = 0; i < latestVerList.size(); i++) {
                // An empty fragment, as produced by "1..2", stops the loop and the method returns
                // false. Trailing dots produce no fragment at all, because split drops trailing
                // empty strings.
                if (!isValidVersionPart(latestVerList.get(i))) break;

                int latestPart = Integer.parseInt(latestVerList.get(i));
                int curPart    = Integer.parseInt(curVerList.get(i));

                if (latestPart > curPart) {
                    return true;
                } else if (latestPart < curPart) {
                    return false;
                }
                // Otherwise continue checking the next fragment
            }

        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Check if the version fragment is valid.
     *
     * @param part version fragment such as "0", "12"
     * @return true if valid
     */
    public static boolean isValidVersionPart(String part) {
        if (TextUtils.isEmpty(part)) return false;
        if (part.endsWith(".")) return false;
        if (part.contains("..")) return false;
        if (part.startsWith(".")) return false;
        return true;
    }



    /**
     * Precisely add two string numbers.
     *
     * @param value1 string number a
     * @param value2 numeric number b
     * @return added result as string
     */
    public static String addPrecise(String value1, double value2) {
        // The scale is the number of digits after the point in value2's text, so the result keeps
        // value2's precision. For value2 0.05 the text is "0.05": length 4, minus point index 1,
        // minus 1 gives scale 2, and "12.3" plus 0.05 returns "12.35". Double.toString keeps 0.05
        // as that short decimal instead of its binary expansion. A non-numeric value1 throws
        // NumberFormatException.
        int scale = String.valueOf(value2).length() - String.valueOf(value2).indexOf(".") - 1;
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.add(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Format a value without decimals if it is a whole number, else with two decimals.
     *
     * @param value number to format
     * @return formatted string
     */
    public static String formatPrice(double value) {
        // No grouping separator: 12345.6 becomes "12345.60" and 2.0 becomes "2". NaN and
        // infinities fail the % 1 test and take the two-decimal path.
        if (value % 1 == 0) {
            return formatInteger(value);
        } else {
            return formatTwoDecimals(value);
        }
    }


    /**
     * Join a string list with commas.
     *
     * @param strList list of string values
     * @return joined comma-separated string
     */
    public static String joinWithComma(List<String> strList) {
        // An empty list also gives "". A null element is written as "null".
        if (strList == null) return "";

        boolean isFirst = true;
        StringBuilder builder = new StringBuilder();
        for (String str : strList) {
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(",");
            }
            builder.append(str);
        }
        return builder.toString();
    }


    /**
     * Precise division using BigDecimal.
     *
     * @param bd1 String value a
     * @param bd2 Float value b
     * @return division result
     */
    public static double dividePrecise(String bd1, double bd2) {
        BigDecimal bigDecimal1 = new BigDecimal(bd1);
        // Example: "10.00" divided by 3 gives 3.33, and "7" divided by 2 gives 4, since 3.5 rounds
        // half up at scale 0. A zero divisor throws ArithmeticException.
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(bd2));
        // Round half up, keeping the scale of the dividend
        return bigDecimal1.divide(bigDecimal2, 4).doubleValue();
    }

    /**
     * Multiply two numbers and round to 5 decimal places.
     *
     * @param a value a
     * @param b value b
     * @return rounded multiplication result
     */
    public static double multiplyPrecise(double a, double b) {
        // Both factors go through Double.toString, so the product is exact before the five-place
        // rounding. 1.1 times 3 gives 3.3, where double multiplication yields 3.3000000000000003.
        BigDecimal c = new BigDecimal(Double.toString(a));
        BigDecimal d = new BigDecimal(Double.toString(b));
        double value = c.multiply(d).doubleValue();
        return roundPrecise(value);
    }

    /**
     * Round a number to 5 decimal places.
     *
     * @param f input float
     * @return rounded value
     */
    public static double roundPrecise(double f) {
        // String.valueOf rounds the shortest decimal text of f rather than its binary value, so
        // 1.234565 becomes 1.23457. NaN or an infinite input throws NumberFormatException.
        return new BigDecimal(String.valueOf(f)).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    /**
     * Get last 4 characters of the input string.
     *
     * @param input input string
     * @return last 4 characters or original string if shorter
     */
    public static String getLastFourChars(String input) {
        if (TextUtils.isEmpty(input)) return "";

        // "123456789" gives "6789"; strings of length 1 to 3 are returned whole.
        if (input.length() < 4) {
            return input;
        }
        return input.substring(input.length() - 4);
    }

    /**
     * Convert dp to pixels.
     *
     * @param dp dp value
     * @return pixel value
     */
    public static int dpToPx(float dp) {
        // Uses the system display density, not a context's, so a per-context density override is
        // not reflected.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest for positive input: density 2.75 and 10dp
        // give 27.5 + 0.5, so 28.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Get screen width in pixels.
     *
     * @param context application context
     * @return width in pixels
     */
    public static int getScreenWidth(Context context) {
        // The width follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String formatInteger(Object integerObject) {
        // null is formatted as 0. Any other object goes through toString and Double.parseDouble,
        // so text with grouping commas or letters throws NumberFormatException. Halves round up:
        // 2.5 gives "3".
        if (null == integerObject) {
            integerObject = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP); // Round half up
        return decimalFormat.format(Double.parseDouble(integerObject.toString()));
    }

    // ═══════════════════════════════════════
    // Image Loading
    // ═══════════════════════════════════════

    /**
     * Load circular image from resource ID using Glide.
     *
     * @param imageView Target ImageView
     * @param res       Drawable resource ID
     */
    public static void loadCircleImageRes(ImageView imageView, int res) {
        // Glide.with(view) ties the request to the lifecycle of the screen holding the view.
        // RESOURCE caches the decoded, transformed image on disk. The same drawable serves as
        // placeholder and error image.
        Glide.with(imageView)
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_avatar)
                .placeholder(R.mipmap.default_avatar)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Format object value to string with two decimal places.
     *
     * @param decimalObject input object (number)
     * @return formatted string, treating null as "0"
     */
    public static String formatTwoDecimals(Object decimalObject) {
        // Same null and parsing rules as formatInteger. 3.14159 becomes "3.14" and 7 becomes
        // "7.00".
        if (null == decimalObject) {
            decimalObject = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP); // Round half up
        return decimalFormat.format(Double.parseDouble(decimalObject.toString()));
    }

    /**
     * Load circular image from URL using Glide.
     *
     * @param imageView Target ImageView
     * @param url       Image URL
     */
    public static void loadCircleImageUrl(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_avatar)
                .placeholder(R.mipmap.default_avatar)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Format object value to string with three decimal places.
     *
     * @param decimalObject input object (number)
     * @return formatted string, treating null as "0"
     */
    public static String formatThreeDecimals(Object decimalObject) {
        // Same null and parsing rules; 1.23456 becomes "1.235".
        if (null == decimalObject) {
            decimalObject = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP); // Round half up
        return decimalFormat.format(Double.parseDouble(decimalObject.toString()));
    }

    /**
     * Prevent user from entering spaces in EditText.
     *
     * @param editText Target EditText
     */
    public static void blockSpaceInput(EditText editText) {
        // Only input equal to exactly one space is rejected. Pasted text that contains spaces, or
        // other whitespace, passes. Returning null accepts the source unchanged.
        InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
            if (" ".contentEquals(source)) // Disallow space input
                return "";
            return null;
        };
        // setFilters replaces every existing filter on the field, including a maxLength set in
        // XML.
        editText.setFilters(new InputFilter[]{spaceFilter});
    }

    /**
     * Smart format: If number is integer-like, show no decimals; else show two decimals.
     * Uses thousands separators.
     *
     * @param value input numeric value
     * @return formatted string
     */
    public static String formatSmart(double value) {
        // The early return also catches -0.0, which DecimalFormat would print as "-0". Otherwise
        // 1234567 gives "1,234,567" and 1234.5 gives "1,234.50".
        if (value == 0) return "0";
        return (value % 1 == 0)
                ? formatGroupedInteger(value)
                : formatGroupedTwoDecimals(value);
    }

    /**
     * Load HTML string into TextView with custom tag handler.
     *
     * @param textView Target TextView
     * @param htmlStr  Raw HTML string
     */
    public static void setHtmlText(TextView textView, String htmlStr) {
        textView.setText(new e.b.a.a().b(htmlStr, new HtmlTagHandler()));
    }

    /**
     * Format a price value with the given number of decimals.
     *
     * @param price raw price string
     * @param decimals decimals in different digits like 2,3,4,5,6
     * @return formatted number as string
     */
    public static String formatWithDigits(String price, int decimals) {
        // Construct pattern based on decimals
        String info;
        switch (decimals) {
            case 2:
                info = "#####0.00";
                break;
            case 3:
                info = "#####0.000";
                break;
            case 4:
                info = "#####0.0000";
                break;
            case 5:
                info = "#####0.00000";
                break;
            case 6:
                info = "#####0.000000";
                break;
            default:  // Default three decimals
                info = "#####0.000";
        }
        DecimalFormat decimalFormat = new DecimalFormat(info);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);  // Round half up
        // Decimal counts outside 2 to 6 use three places. A null price throws
        // NullPointerException, and text with commas throws NumberFormatException.
        return decimalFormat.format(Double.parseDouble(price));
    }

    /**
     * Load a drawable resource with the corner transform into ImageView, without disk caching.
     *
     * @param context Context
     * @param iv      Target ImageView
     * @param res     Drawable resource
     * @param px      Rounding radius in pixels
     */
    public static void loadBlurImage(Context context, ImageView iv, int res, int px) {
        // Returns silently if either argument is null. Disk caching is off while memory caching
        // stays on.
        if (iv == null || context == null) return;

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(px));
        Glide.with(context)
                .load(res)
                .skipMemoryCache(false)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);
    }


    /**
     * Format a double value into a decimal string with a custom number of decimal places.
     *
     * @param value   the numeric value to format
     * @param decimals number of decimal digits
     * @return formatted string
     */
    public static String formatDecimals(double value, int decimals) {
        String pattern;
        switch (decimals) {
            case 1:
                pattern = "#####0.0";
                break;
            case 3:
                pattern = "#####0.000";
                break;
            case 4:
                pattern = "#####0.0000";
                break;
            case 5:
                pattern = "#####0.00000";
                break;
            case 6:
                pattern = "#####0.000000";
                break;
            case 2:
            default:
                pattern = "#####0.00";
                break;
        }
        // Counts not listed, 0 included, use two places. 1.23456 with 4 gives "1.2346".
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP); // Round half up
        return df.format(value);
    }

    /**
     * Load a rounded-corner image from resource into ImageView using Glide.
     *
     * @param iv  Target ImageView
     * @param ico Drawable resource ID
     * @param px  Corner radius in pixels
     */
    public static void loadRoundedRes(ImageView iv, int ico, int px) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(px));
        Glide.with(iv).load(ico).apply(options).into(iv);
    }

    public static String stripMarketPrefix(String code) {
        // code must not be null. The prefix check is case-sensitive: "SZ000001" gives "000001",
        // while "sz000001" is returned unchanged.
        if (code.isEmpty()) return "";
        if (code.startsWith("SZ") || code.startsWith("SH")) {
            return code.substring(2);
        }
        return code;
    }

    /**
     * Load image from Uri into ImageView using Glide.
     *
     * @param iv Target ImageView
     * @param uri Image Uri
     */
    public static void loadImageUri(ImageView iv, Uri uri) {
        if (iv == null) return;

        // A null uri sets the default image directly. The same image is the error fallback, so
        // failure and absence look alike. dontAnimate shows the image without a crossfade.
        if (uri != null) {
            Glide.with(iv)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.image_error)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(iv);
        } else {
            // Use local default image
            iv.setImageResource(R.drawable.image_error);
        }
    }


    public static String mapMarketCode(String marketCode) {
        // marketCode must not be null. Unknown codes pass through unchanged, so "LSE" returns
        // "LSE".
        if (marketCode.isEmpty()) return "";
        switch (marketCode) {
            case "HKEX":
                return "HK";
            case "SSE":
                return "SH";
            case "SZSE":
                return "SZ";
            case "US":
                return "US";
            case "SGX":
                return "SG";
            default:
                return marketCode;
        }
    }


    /**
     * Load rounded image from Uri into ImageView using Glide.
     *
     * @param iv  Target ImageView
     * @param ico Image Uri
     * @param px  Corner radius in pixels
     */
    public static void loadRoundedUri(ImageView iv, Uri ico, int px) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(px));
        Glide.with(iv)
                .load(ico)
            .placeholder(R.drawable.image_rounded_placeholder)
            .error(R.drawable.image_rounded_placeholder)
            .apply(options)
            .into(iv);
    }


    /**
     * Format object value to string with integer precision.
     * Uses thousands separator.
     *
     * @param intObject input integer object
     * @return formatted integer string
     */
    public static String formatGroupedInteger(Object intObject) {
        // Groups by thousands: 1234567.4 becomes "1,234,567". Null counts as 0. A string input
        // that already contains commas throws NumberFormatException.
        if (null == intObject) {
            intObject = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(intObject.toString()));
    }

    /**
     * Load image from URL into ImageView using Glide.
     * If URL is empty, a default local image is used.
     *
     * @param iv  Target ImageView
     * @param url Image URL
     */
    public static void loadImageUrl(ImageView iv, String url) {
        // A null or empty url shows the default image. iv must not be null here.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(iv)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.image_error)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(iv);
        } else {
            // Use local default image
            iv.setImageResource(R.drawable.image_error);
        }
    }

    /**
     * Format object value to string with two decimal places using thousands separator.
     *
     * @param decimalObject input object
     * @return formatted decimal string
     */
    public static String formatGroupedTwoDecimals(Object decimalObject) {
        if (null == decimalObject) {
            decimalObject = "0";
        }
        // 1234.5 becomes "1,234.50". Null counts as 0.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(decimalObject.toString()));
    }

    /**
     * Load rounded image from URL into ImageView using Glide.
     *
     * @param iv  Target ImageView
     * @param url Image URL
     * @param px  Corner radius in pixels
     */
    public static void loadRoundedUrl(ImageView iv, String url, int px) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(px));
        Glide.with(iv).load(url).apply(options).into(iv);
    }

    /**
     * Format large numbers into short units like K, M, B, T (localized).
     *
     * @param context application context
     * @param d number to format
     * @return formatted amount string
     */
    public static String formatAmountShort(Context context, double d) {
        // The sign is removed first so the unit is chosen by magnitude, then put back. In English,
        // -12,500 formats as "-12.50K".
        boolean isNegative = d < 0;
        if (isNegative) {
            d = Math.abs(d);
        }

        String result;

        // Only the exact tag "en" selects thousand-based units. Every other language tag uses
        // ten-thousand-based units with suffixes from string resources.
        if ("en".equals(LanguageSettings.getLanguageTag())) {
            // Below 10,000 no unit is used and there is no grouping, so 9,999 shows as "9999".
            if (d < 10000) {
                result = (d / 1 % 1 == 0) ? formatInteger(d) : formatTwoDecimals(d);
            } else if (d >= 10_000 && d < 1_000_000) {
                // Example: 12,500 gives 12.5, shown as "12.50K"; 250,000 gives exactly 250, shown
                // as "250K".
                double temp = d / 1_000.0;
                result = (temp % 1 == 0)
                        ? formatInteger(temp) + "K"
                        : formatTwoDecimals(temp) + "K";
            } else if (d >= 1_000_000 && d < 1_000_000_000) {
                double temp = d / 1_000_000.0;
                result = (temp % 1 == 0)
                        ? formatInteger(temp) + "M"
                        : formatTwoDecimals(temp) + "M";
            } else if (d >= 1_000_000_000 && d < 1_000_000_000_000d) {
                double temp = d / 1_000_000_000.0;
                result = (temp % 1 == 0)
                        ? formatInteger(temp) + "B"
                        : formatTwoDecimals(temp) + "B";
            } else {
                // Values from 10^12 upward use "T": 2.5e12 shows as "2.50T".
                result = (d / 1_000_000_000_000d % 1 == 0)
                        ? formatInteger(d / 1_000_000_000_000d) + "T"
                        : formatTwoDecimals(d / 1_000_000_000_000d) + "T";
            }
        } else {
            if (d < 10000) {
                result = (d / 1 % 1 == 0) ? formatInteger(d) : formatTwoDecimals(d);
            } else if (d >= 10_000 && d < 100_000_000) {
                // Example: 25,000 gives 2.5, shown as "2.50" followed by the suffix string.
                double temp = d / 10_000.0;
                result = (temp % 1 == 0)
                        ? formatInteger(temp) + getString(context, R.string.unit_ten_thousand)
                        : formatTwoDecimals(temp) + getString(context, R.string.unit_ten_thousand);
            } else if (d >= 100_000_000 && d < 1_000_000_000_000d) {
                result = (d / 100_000_000.0 % 1 == 0)
                        ? formatInteger(d / 100_000_000.0) + getString(context, R.string.unit_hundred_million)
                        : formatTwoDecimals(d / 100_000_000.0) + getString(context, R.string.unit_hundred_million);
            } else {
                double temp = d / 1_000_000_000_000d;
                result = (temp % 1 == 0)
                        ? formatInteger(temp) + getString(context, R.string.unit_trillion)
                        : formatTwoDecimals(temp) + getString(context, R.string.unit_trillion);
            }
        }

        return isNegative ? "-" + result : result;
    }


    /**
     * Set up a RecyclerView for fixed-height scrolling optimization.
     *
     * @param rv target RecyclerView
     */
    public static void setupFixedRecycler(RecyclerView rv) {
        // A fixed size lets RecyclerView skip a full relayout when adapter contents change. This
        // holds only while item changes never alter the RecyclerView's own size.
        rv.setHasFixedSize(true);
        // With nested scrolling off, the enclosing scroll container handles the scroll.
        rv.setNestedScrollingEnabled(false);
        // Not focusable, so it does not take focus and scroll its parent to itself after layout.
        rv.setFocusable(false);
    }

    /**
     * Remove all comma characters from a string.
     *
     * @param value input string
     * @return cleaned string with no commas
     */
    public static String removeCommas(String value) {
        // A comma has no special meaning in a regular expression, so every comma is removed:
        // "1,234,567" becomes "1234567". Null input throws.
        return value.isEmpty() ? "" : value.replaceAll(",", "");
    }

    /**
     * Display a toast message using the app context.
     *
     * @param content text to show
     */
    public static void showShortToast(String content) {
        ToastUtils.show(appContext, content);
    }


    /**
     * Express a number in units of 100 million (亿), without the unit suffix.
     *
     * <p>Example:
     * <ul>
     *   <li>5_0000_0000 → "5"</li>
     *   <li>1_2345_6789 → "1.23"</li>
     * </ul>
     */
    public static String formatHundredMillion(double d) {
        // Sign handling mirrors formatAmountShort: -150,000,000 gives "-1.50", and 0 gives "0".
        boolean isNegative = false;

        if (d < 0) {
            isNegative = true;
            d = Math.abs(d);
        }

        String temp = "";

        double divided = d / 100_000_000.0;

        if (divided % 1 == 0) {
            temp = formatInteger(divided);
        } else {
            temp = formatTwoDecimals(divided);
        }

        return isNegative ? "-" + temp : temp;
    }


    /**
     * Display a toast message using the app context.
     *
     * @param content   message content
     * @param getResult flag passed on to the toast helper
     */
    public static void showToast(String content, boolean getResult) {
        ToastUtils.showWithIcon(appContext, content, getResult);
    }

    /**
     * Split a string by the pipe character.
     *
     * @param stringToSplit input string
     * @return array of split elements
     */
    public static String[] splitPipe(String stringToSplit) {
        // The pipe is escaped because split takes a regular expression, and a bare "|" matches the
        // empty string, which would split between every character. Trailing empty fields are
        // dropped, so "a|b||" gives ["a", "b"]. Null input throws.
        String regex = "\\|";
        return stringToSplit.split(regex);
    }


    /**
     * Convert the range type code to a localized string.
     *
     * @param range integer range code
     * @return corresponding range name, or empty string if unknown
     */
    public static String getRangeLabel(Context context, int range) {
        // Codes outside 1 to 4 give "".
        String rangeString = "";
        switch (range) {
            case 1:
                rangeString = getString(context, 2131821892);
                break;
            case 2:
                rangeString = getString(context, 2131822123);
                break;
            case 3:
                rangeString = getString(context, 2131821341);
                break;
            case 4:
                rangeString = getString(context, 2131821528);
                break;
            default:
        }
        return rangeString;
    }

    /**
     * Split a string by the pipe character into a list.
     *
     * @param charToSplit input string
     * @return list of split elements
     */
    public static List<String> splitPipeToList(String charToSplit) {
        String regex = "\\|";
        String[] array = charToSplit.split(regex);
        // Arrays.asList returns a fixed-size view of the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(array);
    }

    /**
     * Derive currency type based on exchange or market code.
     *
     * <p>Business rule:</p>
     * <ul>
     *     <li>HKEX → HKD</li>
     *     <li>US → USD</li>
     *     <li>Others → CNY (default)</li>
     * </ul>
     *
     * @param exchange market/exchange code
     * @return currency string code ("HKD", "USD", or "CNY")
     */
    public static String currencyForMarket(String exchange) {
        // Any other value, null included, yields "CNY".
        return ("HKEX").equals(exchange)
                ? "HKD"
                : ("US").equals(exchange)
                ? "USD"
                : "CNY";
    }

    /**
     * Split a string by comma into a list.
     *
     * @param charToSplit input string
     * @return list of split elements
     */
    public static List<String> splitCommaToList(String charToSplit) {
        String regex = ",";
        String[] array = charToSplit.split(regex);
        // Same fixed-size list. Trailing empty fields are dropped as in splitPipe, so "a,b," gives
        // ["a", "b"].
        return Arrays.asList(array);
    }

    /**
     * Convert a currency code to a localized currency name.
     *
     * @param currencyType currency code like "HKD", "USD", "CNY"
     * @return localized currency name string
     */
    public static String getCurrencyName(Context context, String currencyType) {
        // Any code other than "HKD" or "USD", null included, gets the third string.
        if ("HKD".equals(currencyType)) {
            return getString(context, R.string.currency_hkd);
        } else if ("USD".equals(currencyType)) {
            return getString(context, R.string.currency_usd);
        } else {
            return getString(context, R.string.currency_cny);
        }
    }

    /** The currency a market trades in: HKD for HKEX, CNY for SZSE and SSE, USD otherwise. */
    public static String getMarketCurrency(String market) {
        if ("HKEX".equals(market)) return "HKD";
        if ("SZSE".equals(market) || "SSE".equals(market)) return "CNY";
        return "USD";
    }

    /** The index type of a market for the index ticker: HK for HKEX, CN for SZSE and SSE, US otherwise. */
    public static String getIndexType(String market) {
        if ("HKEX".equals(market)) return "HK";
        if ("SZSE".equals(market) || "SSE".equals(market)) return "CN";
        return "US";
    }

    /**
     * Precisely subtract a number from a string value.
     *
     * @param value1 string value a
     * @param value2 numeric value b
     * @return result string with correct decimal precision
     */
    public static String subtractPrecise(String value1, double value2) {
        // Same scale rule as addPrecise. value2 0.1 gives scale 1, so "10" minus 0.1 returns
        // "9.9". A whole value2 such as 2.0 prints as "2.0" and still gives scale 1, so "5" minus
        // 2.0 returns "3.0".
        int scale = String.valueOf(value2).length() - String.valueOf(value2).indexOf(".") - 1;
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.subtract(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Calculate remainder (double) of a / b using BigDecimal.
     *
     * @param remainderGap dividend
     * @param remainderFactor divisor
     * @return remainder value as double
     */
    public static double remainderPrecise(double remainderGap, double remainderFactor) {
        // Building both operands from Double.toString makes the remainder decimal-exact. 0.3 by
        // 0.1 gives 0, where the double % operator gives about 0.1. The result takes the sign of
        // the dividend, and a zero divisor throws ArithmeticException.
        BigDecimal bL = new BigDecimal(Double.toString(remainderGap));
        BigDecimal bR = new BigDecimal(Double.toString(remainderFactor));
        return bL.divideAndRemainder(bR)[1].doubleValue();
    }

    /**
     * Check if the input double is an integer value.
     *
     * @param value number to check
     * @return true if an integer value, false otherwise
     */
    public static boolean isWholeNumber(double value) {
        // NaN and infinities return false because x % 1 is NaN for them; -0.0 counts as whole.
        return value % 1 == 0;
    }

    /**
     * Check if a text view's text is blank (empty or whitespace).
     *
     * @param textView TextView to check
     * @return true if text is empty or whitespace, false otherwise
     */
    public static boolean isTextBlank(TextView textView) {
        // trim removes only characters up to U+0020, so text made only of non-breaking spaces is
        // not blank.
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * Get the sign prefix for a profit/loss value.
     *
     * @param profitVal profit/loss value
     * @return "+" for positive values, empty string otherwise
     */
    public static String signPrefix(double profitVal) {
        // Zero and negative values get "".
        return (profitVal > 0) ? "+" : "";
    }

    /**
     * Calculate tick size for stock price using exclusive ranges.
     *
     * @param stockPrice current stock price
     * @return tick size based on price range
     */
    public static double getTickSizeExclusive(double stockPrice) {
        // Bands here exclude the lower bound and include the upper, so a boundary price takes the
        // smaller tick. Exactly 10 gives 0.01 here but 0.02 in getTickSizeSimple. Prices above
        // 5000 fall through to 5.0.
        if (stockPrice <= 0.25) {
            return 0.001;
        } else if (stockPrice > 0.25 && stockPrice <= 0.5) {
            return 0.005;
        } else if (stockPrice > 0.5 && stockPrice <= 10) {
            return 0.01;
        } else if (stockPrice > 10 && stockPrice <= 20) {
            return 0.02;
        } else if (stockPrice > 20 && stockPrice <= 100) {
            return 0.05;
        } else if (stockPrice > 100 && stockPrice <= 200) {
            return 0.1;
        } else if (stockPrice > 200 && stockPrice <= 500) {
            return 0.2;
        } else if (stockPrice > 500 && stockPrice <= 1000) {
            return 0.5;
        } else if (stockPrice > 1000 && stockPrice <= 2000) {
            return 1.0;
        } else if (stockPrice > 2000 && stockPrice <= 5000) {
            return 2.0;
        } else {
            return 5.0;
        }
    }

    /**
     * Calculate tick size for stock price using inclusive ranges.
     *
     * @param stockPrice current stock price
     * @return tick size based on price range
     */
    public static double getTickSizeInclusive(double stockPrice) {
        // This table has its own breakpoints at 1 and 5 and smaller ticks than getTickSizeSimple;
        // 15 gives 0.01 here against 0.02 there. Bands include the lower bound.
        if (stockPrice >= 0.01 && stockPrice < 1.0) {
            return 0.001;
        } else if (stockPrice >= 1.0 && stockPrice < 5.0) {
            return 0.002;
        } else if (stockPrice >= 5.0 && stockPrice < 10) {
            return 0.005;
        } else if (stockPrice >= 10 && stockPrice < 20) {
            return 0.01;
        } else if (stockPrice >= 20 && stockPrice < 100) {
            return 0.02;
        } else if (stockPrice >= 100 && stockPrice < 200) {
            return 0.05;
        } else if (stockPrice >= 200 && stockPrice < 500) {
            return 0.1;
        } else if (stockPrice >= 500 && stockPrice < 1000) {
            return 0.2;
        } else if (stockPrice >= 1000 && stockPrice < 2000) {
            return 0.5;
        } else if (stockPrice >= 2000 && stockPrice < 9999) {
            return 1.0;
        } else {
            // Only prices from 9999 upward, or below 0.01 (zero and negatives included), reach
            // this branch. The low end gets 0.001 and the high end 100. NaN fails every comparison
            // and also gets 100.
            if (stockPrice < 0.01) {
                return 0.001;
            }
            return 100;
        }
    }

    /**
     * Calculate tick size for stock price using a simpler mapping strategy.
     *
     * @param stockPrice current stock price
     * @return tick size based on price range
     */
    public static double getTickSizeSimple(double stockPrice) {
        // Same bands and ticks as the third entry of getPriceTiers. Unlike getPriceTiers it never
        // comes back empty: below 0.01 yields 0.001, and 9995 and above yields 5.
        if (stockPrice >= 0.01 && stockPrice < 0.25) {
            return 0.001;
        }
        if (stockPrice >= 0.25 && stockPrice < 0.5) {
            return 0.005;
        }
        if (stockPrice >= 0.5 && stockPrice < 10) {
            return 0.01;
        }
        if (stockPrice >= 10 && stockPrice < 20) {
            return 0.02;
        }
        if (stockPrice >= 20 && stockPrice < 100) {
            return 0.05;
        }
        if (stockPrice >= 100 && stockPrice < 200) {
            return 0.1;
        }
        if (stockPrice >= 200 && stockPrice < 500) {
            return 0.2;
        }
        if (stockPrice >= 500 && stockPrice < 1000) {
            return 0.5;
        }
        if (stockPrice >= 1000 && stockPrice < 2000) {
            return 1;
        }
        if (stockPrice >= 2000 && stockPrice < 5000) {
            return 2;
        }
        if (stockPrice >= 5000 && stockPrice < 9995) {
            return 5;
        }
        if (stockPrice < 0.01) {
            return 0.001;
        }
        return 5;
    }

}
