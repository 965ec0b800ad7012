// Stand-in for the Umeng push SDK (not served). There is no push service here: registration reports
// that it failed, and aliases are not sent anywhere.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
