/*
 * Adapts Glide to the image-loading contract of d_2 with two operations: loading a URL into an
 * ImageView with caller-given placeholder, error image and size, and fetching a URL without a view
 * while reporting success or failure through a callback. Both first pass the URL through c and use
 * that result for loading and in every callback.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.meiqia.meiqiasdk.c.d_2;
import com.meiqia.meiqiasdk.util.q;

public class GlideImageLoader extends d_2 {
    @Override
    public void a(final Activity activity, final ImageView imageView, String url, int placeholderRes, int errorRes, int width, int height, final d_2.a loadCallback) {
        final String loadUrl=c(url);
        // override makes Glide decode at width by height instead of the view's measured size.
        Glide.with(activity).load(loadUrl).apply(new RequestOptions().placeholder(placeholderRes).error(errorRes).override(width, height)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to show errorRes; no callback fires on failure
                // in this method.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (loadCallback != null) {
                    // Glide calls the listener before it sets the drawable; returning false below
                    // still lets Glide put it into the view.
                    loadCallback.a(imageView, loadUrl);
                }
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void b(Context context, String url, final d_2.b_2 callback) {
        final String loadUrl =c(url);
        // The application context ties the request to the application's lifecycle, so stopping an
        // activity does not cancel it.
        Glide.with(context.getApplicationContext()).load(loadUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.a(loadUrl);
                }
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (callback != null) {
                    // The drawable goes through q.l, and that result is passed to the callback
                    // together with the URL.
                    callback.b(loadUrl, q.l(resource));
                }
            }
        });
    }
}
