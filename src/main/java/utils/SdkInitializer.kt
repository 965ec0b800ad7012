package utils

import android.content.Context

/**
 * Starts the SDKs that need no key of their own before the rest of MyApplication.onCreate runs,
 * and reports the result. Nothing here needs starting beyond what MyApplication sets up itself.
 */
class SdkInitializer {
    interface InitCallback {
        fun onSuccess()

        fun onFailure()
    }

    fun init(context: Context, callback: InitCallback) {
        callback.onSuccess()
    }
}
