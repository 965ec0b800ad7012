// Stand-in for the Meiqia customer-chat SDK (com.meiqia:meiqiasdk, not served). There is no chat service
// here: initialising reports failure, and the chat intent brings the app's own task to the front.
package com.meiqia.meiqiasdk.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** The image loader the chat screens load pictures with; the app supplies one. */
public abstract class d_2 {
    /** Told when a picture has been shown in its view. */
    public interface a {
        void a(View view, String url);
    }

    /** Told how a download ended. */
    public interface b_2 {
        void a(String url);

        void b(String url, Bitmap bitmap);
    }

    public abstract void a(Activity activity, ImageView imageView, String url, int placeholderRes, int errorRes,
                           int width, int height, a loadCallback);

    public abstract void b(Context context, String url, b_2 callback);

    /** The address to load: a bare file path becomes a file URI, anything else is kept. */
    protected String c(String url) {
        return url != null && url.startsWith("/") ? "file://" + url : url;
    }
}
