package app

import app.storage.g_2

object UpDownSettings {
    @JvmStatic
    fun getUpDownMode(): Int {
        // Startup checks only for 0, so any other value picks the alternative skins.
        return g_2.d("UP_DOWN_INT", 0) as Int
    }

    @JvmStatic
    fun setUpDownMode(mode: Int) {
        g_2.f("UP_DOWN_INT", mode)
    }
}
