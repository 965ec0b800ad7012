/*
 * Stores the up/down display mode as an int in Hawk, defaulting to 0; MyApplication tells apart
 * only 0 and any other value.
 */
package app

import app.storage.Hawk

object UpDownSettings {
    @JvmStatic
    fun getUpDownMode(): Int {
        return Hawk.get("UP_DOWN_INT", 0) as Int
    }

    @JvmStatic
    fun setUpDownMode(mode: Int) {
        Hawk.put("UP_DOWN_INT", mode)
    }
}
