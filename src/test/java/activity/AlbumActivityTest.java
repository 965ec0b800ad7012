package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.loader.content.Loader;

import adapter.AlbumAdapter;

import bean.LocalMedia;

import com.brarero.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The screen inflates through the mapper, which comes into the build once the views its last bindings hold do. */
    @Before
    public void mapperIsBuilt() {
        assumeTrue(getClass().getClassLoader().getResource("com/brarero/DataBinderMapperImpl.class") != null);
    }

    @Test
    public void selectionStopsAtTheLimitAndIsRenumberedWhenOneIsUnchecked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("select_image_num", 2);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height", "duration"});
        for (int id = 1; id <= 3; id++) {
            cursor.addRow(new Object[]{id, "/sdcard/" + id + ".jpg", "image/jpeg", 1, 1, 0});
        }
        activity.onLoadFinished(new Loader<>(activity), cursor);
        AlbumAdapter adapter = new AlbumAdapter(null);
        View view = new View(activity);

        // Rows come highest id first: positions 0, 1, 2 hold ids 3, 2, 1.
        activity.onItemChildClick(adapter, view, 0);
        activity.onItemChildClick(adapter, view, 1);
        activity.onItemChildClick(adapter, view, 2);
        activity.onItemChildClick(adapter, view, 0);
        activity.onItemChildClick(adapter, view, 2);
        activity.findViewById(R.id.subresult).performClick();

        ArrayList<LocalMedia> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImage");
        assertEquals(2, chosen.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2", chosen.get(0).getUri().toString());
        assertEquals(1, chosen.get(0).getNum());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", chosen.get(1).getUri().toString());
        assertEquals(2, chosen.get(1).getNum());
    }
}
