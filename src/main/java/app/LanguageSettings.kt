package app

import android.text.TextUtils
import app.storage.g_2

object LanguageSettings {
    @JvmStatic
    fun isAutoLanguage(): Boolean {
        // The cast means anything stored under this key must be a Boolean.
        return g_2.d("LANG_AUTO", true) as Boolean
    }

    @JvmStatic
    fun setAutoLanguage(isAuto: Boolean) {
        g_2.f("LANG_AUTO", isAuto)
    }

    @JvmStatic
    fun getLanguageIndex(): Int {
        return g_2.d("LANG_INT", 0) as Int
    }

    @JvmStatic
    fun setLanguageIndex(index: Int) {
        g_2.f("LANG_INT", index)
    }

    @JvmStatic
    fun getLanguageTag(): String {
        return g_2.d("LANG_STRING", "") as String
    }

    @JvmStatic
    fun setLanguageTag(str: String) {
        // An empty tag and any tag starting with "en", such as "en-US", are both stored as "en".
        g_2.f("LANG_STRING", if (TextUtils.isEmpty(str) || str.startsWith("en")) "en" else str)
    }
}
