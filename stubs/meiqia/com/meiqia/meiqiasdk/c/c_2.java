// Stand-in for the Meiqia customer-chat SDK (com.meiqia:meiqiasdk, not served). There is no chat service
// here: initialising reports failure, and the chat intent brings the app's own task to the front.
package com.meiqia.meiqiasdk.c;

/** Holds the image loader that the chat screens load pictures with. */
public class c_2 {
    private static d_2 loader;

    public static void e(d_2 imageLoader) {
        loader = imageLoader;
    }
}
