/*
 * Checks that LocaleUtils.wrapContext gives a context whose configuration and strings follow the
 * given language, and that parseLocale maps the app's Language values to Locales.
 */
package utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {

    @Test
    public void wrappedContextTakesTheLanguageAndReadsTheAppsResources() {
        Context app = RuntimeEnvironment.getApplication();
        Context english = LocaleUtils.wrapContext(app, Language.ENGLISH.getValue());

        assertEquals(Locale.ENGLISH, english.getResources().getConfiguration().getLocales().get(0));
        // Strings resolve through the wrapped context's resources, so the app's own strings still
        // load.
        assertEquals("Brarero", english.getString(R.string.app_name));
        // Pins R.color.background to a fixed generated id.
        assertEquals(0x7f06002b, R.color.background);
    }

    @Test
    public void languageCodesMapToLocalesAndUnknownOnesFallBackToSimplifiedChinese() {
        assertEquals(Locale.TRADITIONAL_CHINESE, LocaleUtils.parseLocale(Language.TC.getValue()));
        assertEquals(new Locale("th"), LocaleUtils.parseLocale(Language.THAILAND.getValue()));
        // A code parseLocale does not know yields simplified Chinese rather than an error.
        assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleUtils.parseLocale("xx"));
    }
}
