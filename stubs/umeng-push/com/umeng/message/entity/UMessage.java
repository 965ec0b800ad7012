// Stand-in for the Umeng push SDK (not served). There is no push service here: registration reports
// that it failed, and aliases are not sent anywhere.
package com.umeng.message.entity;

import java.util.Map;

/** A push message; extra holds its custom key-value pairs. */
public class UMessage {
    public Map<String, String> extra;
}
