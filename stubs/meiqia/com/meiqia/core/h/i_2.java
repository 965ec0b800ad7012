// Stand-in for the Meiqia customer-chat SDK (com.meiqia:meiqiasdk, not served). There is no chat service
// here: initialising reports failure, and the chat intent brings the app's own task to the front.
package com.meiqia.core.h;

/** The result of initialising the SDK. */
public interface i_2 {
    void onSuccess(String clientId);

    void c(int code, String message);
}
