// Stand-in for the skin-switching library's manager (not served). There are no skin packs here: the
// app's own resources are the only skin, so loading a skin only records its name.
package skin.support;

import android.app.Application;

import skin.support.app.SkinLayoutInflater;

public class a {
    private static a instance;
    private String skinName = "";

    /** Sets the library up for the application. */
    public static a A(Application application) {
        instance = new a();
        return instance;
    }

    public static a m() {
        return instance;
    }

    /** Adds a layout inflater that creates skinnable views; with no skin packs none is needed. */
    public a i(SkinLayoutInflater inflater) {
        return this;
    }

    /** Whether the status bar follows the skin. */
    public a z(boolean enabled) {
        return this;
    }

    /** Loads the skin saved last time: none is kept here. */
    public void v() {
    }

    /** Back to the default skin. */
    public void y() {
        skinName = "";
    }

    /** Loads the named skin with the given strategy. */
    public void w(String name, int strategy) {
        skinName = name;
    }
}
