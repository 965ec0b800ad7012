// Stand-in for the Umeng push SDK (not served). There is no push service here: registration reports
// that it failed, and aliases are not sent anywhere.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
