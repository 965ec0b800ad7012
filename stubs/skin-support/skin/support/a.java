// Stand-in for the skin-switching library's manager (not served). A skin is the app's own resources
// (strategy 1, the built-in one): while a skin is loaded, the resource `<name>_<skin>` stands for
// `<name>` wherever the app has one. Each screen's layout inflater gets a factory that creates its
// views through the registered inflaters and gives them the skinned background and text colour; a
// skin that loads re-colours the views of the open screens and their window backgrounds, and lays the
// skin's style `<theme>_<skin>` over each screen's theme.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.core.content.ContextCompat;

import skin.support.app.SkinLayoutInflater;
import skin.support.c.a.d_2;

public class a {
    /** The attributes a view is skinned by, in ascending order as obtainStyledAttributes wants them. */
    private static final int[] SKINNED = {android.R.attr.textColor, android.R.attr.background};

    private static a instance;
    private String skinName = "";
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    /** Each skinned view, with the colours it takes from the skin. */
    private final Map<View, Skinned> views = new WeakHashMap<>();
    private final Map<Activity, int[]> windows = new WeakHashMap<>();
    /** Each open screen's theme, which the skin's style `<theme>_<skin>` overrides where the app has one. */
    private final Map<Activity, Integer> themes = new WeakHashMap<>();

    /** Sets the library up for the application: each screen created from now on is skinned. */
    public static a A(Application application) {
        a manager = new a();
        instance = manager;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                if (instance == manager) {
                    activity.getLayoutInflater().setFactory2(manager.new Factory(activity));
                    manager.themes.put(activity, themeOf(activity));
                    manager.skinTheme(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (instance != manager) {
                    return;
                }
                TypedArray theme = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
                int id = theme.getResourceId(0, 0);
                theme.recycle();
                if (id != 0 && "color".equals(activity.getResources().getResourceTypeName(id))) {
                    manager.windows.put(activity, new int[] {id, id});
                    manager.skinWindow(activity);
                }
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override
            public void onActivityDestroyed(Activity activity) {
                manager.themes.remove(activity);
                manager.windows.remove(activity);
            }
        });
        return instance;
    }

    public static a m() {
        return instance;
    }

    /** The loaded skin's name, "" for the default. */
    public String skin() {
        return skinName;
    }

    /** Adds a layout inflater that may create a view for a tag before the default one does. */
    public a i(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    /** Whether the status bar follows the skin. */
    public a z(boolean enabled) {
        return this;
    }

    /** Loads the skin saved last time: the app selects its skin from its own settings, so none is kept here. */
    public void v() {
    }

    /** Back to the default skin. */
    public void y() {
        load("");
    }

    /** Loads the named skin with the given strategy (1: the app's own resources ending in `_<name>`). */
    public void w(String name, int strategy) {
        load(name);
    }

    private void load(String name) {
        for (Activity activity : new ArrayList<>(themes.keySet())) {
            adopt(activity);
        }
        skinName = name;
        for (Map.Entry<View, Skinned> view : new ArrayList<>(views.entrySet())) {
            skinView(view.getKey(), view.getValue());
        }
        for (Activity activity : new ArrayList<>(themes.keySet())) {
            skinTheme(activity);
        }
        for (Activity activity : new ArrayList<>(windows.keySet())) {
            skinWindow(activity);
        }
    }

    /** Takes in the text views that the screen's code made and that show its theme's text colour. */
    private void adopt(Activity activity) {
        TypedValue value = new TypedValue();
        View decor = activity.getWindow().peekDecorView();
        if (decor != null && activity.getTheme().resolveAttribute(android.R.attr.textColor, value, true)) {
            int base = colour(activity, value.resourceId);
            if (base != 0) {
                adopt(decor, base, value.resourceId);
            }
        }
    }

    private void adopt(View view, int base, int shown) {
        if (view instanceof TextView && !views.containsKey(view)
                && ((TextView) view).getCurrentTextColor() == ContextCompat.getColor(view.getContext(), shown)) {
            Skinned skinned = new Skinned(view, base, 0);
            skinned.text = shown;
            views.put(view, skinned);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                adopt(((ViewGroup) view).getChildAt(i), base, shown);
            }
        }
    }

    /** The skin's style over the screen's theme, for the views and colours the screen makes from its theme. */
    private void skinTheme(Activity activity) {
        int theme = themes.get(activity);
        if (theme != 0) {
            activity.getTheme().applyStyle(d_2.a(activity, theme), true);
        }
    }

    private static int themeOf(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return activity.getApplicationInfo().theme;
        }
    }

    private void skinWindow(Activity activity) {
        int[] ids = windows.get(activity);
        int id = d_2.a(activity, ids[0]);
        if (id != ids[1]) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, id)));
            ids[1] = id;
        }
    }

    /**
     * Gives a view the skinned text colour and background where the skin changes them, unless the code has
     * set a colour of its own since (it then colours the view itself).
     */
    private void skinView(View view, Skinned skinned) {
        Context context = view.getContext();
        int text = d_2.a(context, skinned.baseText);
        if (text != skinned.text && view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getTextColors() == skinned.textColors) {
                textView.setTextColor(ContextCompat.getColorStateList(context, text));
                skinned.textColors = textView.getTextColors();
            }
            skinned.text = text;
        }
        int background = d_2.a(context, skinned.baseBackground);
        if (background != skinned.background) {
            if (view.getBackground() == skinned.backgroundDrawable) {
                view.setBackgroundColor(ContextCompat.getColor(context, background));
                skinned.backgroundDrawable = view.getBackground();
            }
            skinned.background = background;
        }
    }

    /** A view's colour resources, the skin's ones it shows, and what they gave it (to tell the code's own apart). */
    private static class Skinned {
        final int baseText;
        final int baseBackground;
        int text;
        int background;
        ColorStateList textColors;
        Drawable backgroundDrawable;

        Skinned(View view, int baseText, int baseBackground) {
            this.baseText = baseText;
            this.baseBackground = baseBackground;
            text = baseText;
            background = baseBackground;
            textColors = view instanceof TextView ? ((TextView) view).getTextColors() : null;
            backgroundDrawable = view.getBackground();
        }
    }

    /** The factory of one screen's layout inflater. */
    private class Factory implements LayoutInflater.Factory2 {
        private final Activity activity;

        Factory(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // The screen's own tags (fragments) first, then the skin inflaters, then the platform's classes.
            View view = activity.onCreateView(parent, name, context, attrs);
            for (int i = 0; view == null && i < inflaters.size(); i++) {
                view = inflaters.get(i).createView(context, name, attrs);
            }
            if (view == null && name.indexOf('.') > 0) {
                try {
                    view = LayoutInflater.from(context).createView(context, name, null, attrs);
                } catch (ClassNotFoundException e) {
                    throw new InflateException(e);
                }
            }
            if (view != null) {
                TypedArray values = context.obtainStyledAttributes(attrs, SKINNED);
                int text = colour(context, values.getResourceId(0, 0));
                int background = colour(context, values.getResourceId(1, 0));
                values.recycle();
                if (text != 0 || background != 0) {
                    Skinned skinned = new Skinned(view, text, background);
                    views.put(view, skinned);
                    skinView(view, skinned);
                }
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }

    /** The colour resource the skin's one stands for (the theme's style may give a skin's), or 0 for no colour. */
    private int colour(Context context, int id) {
        Resources resources = context.getResources();
        if (id == 0 || !"color".equals(resources.getResourceTypeName(id))) {
            return 0;
        }
        String name = resources.getResourceEntryName(id);
        if (!skinName.isEmpty() && name.endsWith("_" + skinName)) {
            int base = resources.getIdentifier(name.substring(0, name.length() - skinName.length() - 1), "color",
                    context.getPackageName());
            return base != 0 ? base : id;
        }
        return id;
    }
}
