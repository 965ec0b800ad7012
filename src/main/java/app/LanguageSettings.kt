/*
 * Persists the language choice in Hawk: whether the language follows automatically, a chosen index
 * and a language tag.
 */
package app

import android.text.TextUtils
import app.storage.Hawk

object LanguageSettings {
    @JvmStatic
    fun isAutoLanguage(): Boolean {
        // Until a value is stored, automatic is on, the index is 0 and the tag is an empty string.
        return Hawk.get("LANG_AUTO", true) as Boolean
    }

    @JvmStatic
    fun setAutoLanguage(isAuto: Boolean) {
        Hawk.put("LANG_AUTO", isAuto)
    }

    @JvmStatic
    fun getLanguageIndex(): Int {
        return Hawk.get("LANG_INT", 0) as Int
    }

    @JvmStatic
    fun setLanguageIndex(index: Int) {
        Hawk.put("LANG_INT", index)
    }

    @JvmStatic
    fun getLanguageTag(): String {
        return Hawk.get("LANG_STRING", "") as String
    }

    @JvmStatic
    fun setLanguageTag(str: String) {
        // Tags are normalized before they are stored: "" and "en-US" both become "en", while "de"
        // is kept as given.
        Hawk.put("LANG_STRING", if (TextUtils.isEmpty(str) || str.startsWith("en")) "en" else str)
    }
}
