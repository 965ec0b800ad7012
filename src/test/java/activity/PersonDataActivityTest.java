/*
 * Tests the profile screen reached from the Mine tab header. The first test picks Female in the
 * sex dialog and a generated PNG from the album. It then checks that the server stored sex 2 and
 * an avatar URL it serves as an image, and that the Mine tab's stored user follows after resuming.
 * The second test only checks the camera intent: its output must be a content URI from the app's
 * provider ending in .png. The album result is handed back with receiveResult, since Robolectric
 * does not run the started activity.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import api2.ApiConfig;

import app.UserStore;

import bean.LocalMedia;
import bean.UserBean;

import com.brarero.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;

import net.http.params.RequestParams;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Screens;
import standin.TestServer;

/** Edit profile, opened from the mine tab's header. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonDataActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void closeSocket() {
        // Closes the socket through Screens after each test, so it is not left open for the next
        // one.
        Screens.closeSocket();
    }

    /**
     * Fetches the user as the server holds it, with platform Android, blocking on the first
     * response. Callers poll it until a save shows up.
     */
    private static UserBean serverUser() {
        RequestParams p = new RequestParams();
        p.put("platform", "Android");
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getUserInfo(p).blockingFirst().getData();
    }

    @Test
    public void pickingSexAndAnAlbumPhotoSavesThemAndTheMineTabFollows() throws Exception {
        TestServer.logIn("13912000003");
        ActivityController<MainActivity> main = Screens.openMineTab();
        Screens.mineView(main.get(), R.id.layoutHeader).performClick();
        PersonDataActivity profile = Robolectric.buildActivity(PersonDataActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // The phone shown in the label is the sign that the profile has loaded the user.
        Screens.until(() -> Screens.text(profile.findViewById(R.id.secondLabel)).equals("13912000003"));

        profile.findViewById(R.id.thirdRow).performClick();
        // The choice is made in the latest dialog, which is the sex dialog the row just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.sexFemale).performClick();
        assertEquals("Female", Screens.text(profile.findViewById(R.id.thirdLabel)));
        // The label changes at once, but the server is polled until it holds sex 2 for Female.
        Screens.until(() -> serverUser().getSex() == 2);

        // The storage permissions are granted before the avatar row is tapped, so no permission
        // request stands between the tap and the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.avatarRow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryLayout).performClick();
        Intent album = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // A solid blue 60×60 image compressed to PNG gives real image bytes for the upload.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/12");
        // Registering the stream makes the content resolver return these PNG bytes when the picked
        // URI is opened.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        // The LocalMedia entry gets id 12, the content URI and a file path. The URI is the key the
        // bytes were registered under.
        chosen.add(new LocalMedia(12, picked, "/sdcard/12.png"));
        // The album's result is delivered as RESULT_OK, with the chosen list under the
        // selectedImage extra.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImage", chosen));

        // Polls until the server's avatar is non-empty, then reads it once for the checks below.
        Screens.until(() -> !serverUser().getAvatar().isEmpty());
        String avatar = serverUser().getAvatar();
        assertTrue(avatar, avatar.startsWith(TestServer.get().httpBaseUrl()));
        // The avatar URL is fetched over real HTTP to show that the server serves the file: status
        // 200 and an image/ content type.
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(avatar)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, served.statusCode());
        assertTrue(served.headers().firstValue("Content-Type").orElse("").startsWith("image/"));
        Screens.shot(profile, "person-data");

        // back on the mine tab, which reloads the user when it shows again
        profile.finish();
        // The shell is paused and resumed, and the Mine tab is then expected to put the new avatar
        // into UserStore.
        main.pause().resume();
        Screens.until(() -> avatar.equals(UserStore.getUserInfo().getAvatar()));
    }

    @Test
    public void takingAPhotoHandsTheCameraAFileOfTheAppsProvider() throws Exception {
        TestServer.logIn("13926000001");
        ActivityController<MainActivity> main = Screens.openMineTab();
        Screens.mineView(main.get(), R.id.layoutHeader).performClick();
        PersonDataActivity profile = Robolectric.buildActivity(PersonDataActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.avatarRow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photoLayout).performClick();
        // The camera intent is only captured, never completed; only its output URI is checked.
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.brarero.provider", output.getAuthority());
        assertTrue(output.getPath(), output.getPath().endsWith(".png"));
        // The shell is torn down at the end so it does not stay alive after this test.
        main.pause().stop().destroy();
    }
}
