/*
 * Starts the app through the activity the manifest names as launcher, then follows the intents
 * each screen records. When isGuide is not stored, the launcher leads to the guide. The guide's
 * enter button stores isGuide and opens the tab shell on the home tab. Once isGuide is true, the
 * launcher goes straight to the tab shell. The guide's first screen is drawn into a bitmap and
 * written as a PNG.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.storage.Hawk;

import fragment.HomeFragment;

import com.brarero.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import standin.TestServer;

/**
 * The start, as the README's start command runs it: the launcher from the manifest against the
 * stand-in server. The first start's intro page is saved as a PNG at the brarero.shot path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * Runs once, so the shared server is up before any start.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void firstStartShowsTheIntroWhoseEnterButtonOpensTheHomeTab() throws Exception {
        // This test expects nothing stored for isGuide, so the launcher picks the guide.
        Intent guideIntent = startedBy(launch());
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        // Idling the main looper lets the guide's pages lay out before they are drawn.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(guide);

        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.enterButton).performClick();

        Intent mainIntent = startedBy(guide);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The default false only applies when the key is missing, so true here proves the enter
        // button stored it.
        assertTrue(Hawk.get("isGuide", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertEquals(0, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        // The fragment in the tab_right container must be the home fragment, which matches tab
        // index 0.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.tab_right) instanceof HomeFragment);
    }

    @Test
    public void laterStartGoesStraightToTheTabs() throws Exception {
        // Stored before launch, so the launcher sees the intro as already seen.
        Hawk.put("isGuide", true);
        assertEquals(MainActivity.class.getName(), startedBy(launch()).getComponent().getClassName());
    }

    /** The manifest's launcher activity, started as the system starts it. */
    private static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by the name in the manifest's launch intent, so the test follows
        // whatever activity the manifest declares. asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private static Intent startedBy(Activity activity) {
        // Takes the intent off the activity's queue of recorded starts. It returns null when
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // This uses the decor view's laid-out size. createBitmap throws for a width or height of
        // 0, so this must run after setup and idling.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The brarero.shot system property overrides the output path. Without it, the file goes to
        // target/start.png.
        String path = System.getProperty("brarero.shot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen saved to " + path);
    }
}
