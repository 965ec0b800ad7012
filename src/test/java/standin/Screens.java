package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import activity.MainActivity;

import androidx.fragment.app.Fragment;

import com.brarero.R;

import fragment.MineFragment;

import utils.WebSocketManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the mine tab, waits for a screen's server calls to land, and saves what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** The tab shell with its mine tab tapped. */
    public static ActivityController<MainActivity> openMineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Closes the quote socket that a logged-in tab shell opened and lets the next shell make its own, so that
     * this socket's later close can't mark the next one closed.
     */
    public static void closeSocket() {
        WebSocketManager.getInstance("").disconnect();
        WebSocketManager.release();
    }

    /** A view of the shell's mine tab. */
    public static View mineView(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no mine tab");
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The screen's own view with this id, where its included title bar (laid out first) has one of the same id. */
    public static View own(Activity activity, int id) {
        ArrayList<View> found = new ArrayList<>();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v.getId() == id) found.add(v);
            if (v instanceof ViewGroup group) {
                for (int i = group.getChildCount() - 1; i >= 0; i--) views.push(group.getChildAt(i));
            }
        }
        return found.get(found.size() - 1);
    }

    /** The text of the newest toast (the app's toasts show their text in a view of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView().findViewById(R.id.tvMsg));
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it); fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not get there in 10 s");
    }

    /** Saves the activity's window as target/NAME.png (tests that draw run in GraphicsMode NATIVE). */
    public static void shot(Activity activity, String name) throws IOException {
        shot(activity.getWindow().getDecorView(), name);
    }

    /** Saves a window's views (an activity's or a popup's) as target/NAME.png. */
    public static void shot(View root, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
