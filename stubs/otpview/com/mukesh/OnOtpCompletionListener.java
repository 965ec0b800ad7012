// Stand-in for android-otpview-pinview's OnOtpCompletionListener (com.mukesh, not served on Maven Central).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
