/*
 * Maps the app's language codes from Language to Locales and applies them, either by wrapping a
 * Context in a new configuration on API 24+ or by updating a Resources configuration in place.
 * parseLocale is shared by both paths, and unmatched codes fall back to simplified Chinese.
 */
package utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {

    public static Context wrapContext(Context base, String language) {

        // Below API 24 the base context is returned unchanged, so on those versions only
        // applyLocale changes the language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(base, language);
        } else {
            return base;
        }
    }

    public static void applyLocale(Context context, String language) {
        if (TextUtils.isEmpty(language)){
            return;
        }

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Changes the Configuration held by these Resources and pushes it back, so later lookups
        // through this Resources object use the new locale.
        configuration.setLocale(parseLocale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * language must be non-null, since equals is called on it. "th" becomes a Thai locale through
     * forLanguageTag, "de" means the system's first locale, and "zh-CN" or anything unmatched
     * gives SIMPLIFIED_CHINESE.
     */
    public static Locale parseLocale(String language) {
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(Language.ENGLISH.getValue())) {
            locale = Locale.ENGLISH;
        } else if (language.equals(Language.THAILAND.getValue())) {
            locale = Locale.forLanguageTag(language);
        } else if (language.equals(Language.TC.getValue())) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (language.equals(Language.DEFAULT.getValue())) {
            locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Resources.getSystem().getConfiguration().getLocales().get(0)
                    : Locale.getDefault();
        }
        return locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language) {
        final Resources resources = context.getResources();
        final Locale locale = parseLocale(language);
        final Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // setLocales replaces the whole list, so resource lookups see only this locale and none of
        // the device's fallbacks.
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
