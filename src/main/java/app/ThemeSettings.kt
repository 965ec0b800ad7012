/*
 * Stores the app theme as an int in Hawk, defaulting to 0; MyApplication treats 0 as one case and
 * any other value as the other.
 */
package app

import app.storage.Hawk

object ThemeSettings {
    @JvmStatic
    fun getTheme(): Int {
        return Hawk.get("THEME_INT", 0) as Int
    }

    @JvmStatic
    fun setTheme(mTheme: Int) {
        Hawk.put("THEME_INT", mTheme)
    }
}
