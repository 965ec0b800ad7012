package app

import app.storage.g_2

object ThemeSettings {
    @JvmStatic
    fun getTheme(): Int {
        // Callers compare only against 0, so every other value acts as the second theme.
        return g_2.d("THEME_INT", 0) as Int
    }

    @JvmStatic
    fun setTheme(mTheme: Int) {
        g_2.f("THEME_INT", mTheme)
    }
}
