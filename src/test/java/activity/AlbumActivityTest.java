/*
 * Tests for AlbumActivity's image grid and multi-selection. The first test registers a content
 * provider under MediaStore.AUTHORITY that serves three image rows, then selects through real
 * clicks on a grid of limit 1. The second test skips the provider, hands a cursor straight to
 * onLoadFinished, and calls onItemChildClick itself to check the selection limit and renumbering.
 * Both read the chosen media from the result intent's "selectedImage" list, where each item's URI
 * is the images content URI followed by the row id.
 */
package activity;

import static activity.OpenAccountWebViewActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AlbumAdapter;

import bean.LocalMedia;

import com.brarero.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The device's media store, holding three images. */
    public static class MediaStoreWithThreeImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor is built on the projection the activity asks for, so the column names
            // match what it reads; the row values below are placed by position.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Thumbnail queries get an empty cursor, so only the image query yields rows.
            if (uri.getPathSegments().contains("thumbnails")) return cursor;
            // Each row carries id, path, image/jpeg, width 1, height 1 and duration 0, in the
            // column order the second test spells out.
            for (int id = 1; id <= 3; id++) cursor.addRow(new Object[]{id, "/sdcard/DCIM/" + id + ".jpg", "image/jpeg", 1, 1, 0});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theMediaStoresImagesShowAndTheChosenOneGoesBackToTheCaller() throws Exception {
        Robolectric.setupContentProvider(MediaStoreWithThreeImages.class, MediaStore.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("select_image_num", 1);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.listView);
        // Waits for both the adapter's count and the laid-out cells, since the click below needs a
        // real child view.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);

        // Cells list the highest id first, so cell 1 is id 2, which is why the expected URI ends
        // in "/2".
        grid.getChildAt(1).findViewById(R.id.chk_img).performClick();
        activity.findViewById(R.id.subresult).performClick();

        ArrayList<LocalMedia> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImage");
        assertEquals(1, chosen.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2", chosen.get(0).getUri().toString());
    }

    @Test
    public void selectionStopsAtTheLimitAndIsRenumberedWhenOneIsUnchecked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("select_image_num", 2);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height", "duration"});
        for (int id = 1; id <= 3; id++) {
            cursor.addRow(new Object[]{id, "/sdcard/" + id + ".jpg", "image/jpeg", 1, 1, 0});
        }
        // The Loader only fills the parameter; the cursor alone supplies the grid's three rows.
        activity.onLoadFinished(new Loader<>(activity), cursor);
        // The adapter and the bare View only fill onItemChildClick's parameters; the position
        // picks the row.
        AlbumAdapter adapter = new AlbumAdapter(null);
        View view = new View(activity);

        // Rows come highest id first: positions 0, 1, 2 hold ids 3, 2, 1.
        activity.onItemChildClick(adapter, view, 0);
        activity.onItemChildClick(adapter, view, 1);
        // At this point ids 3 and 2 are checked as numbers 1 and 2, so tapping id 1 at the limit
        // of 2 is refused.
        activity.onItemChildClick(adapter, view, 2);
        // Unchecking id 3 frees a slot and renumbers id 2 from 2 to 1.
        activity.onItemChildClick(adapter, view, 0);
        // Now accepted: id 1 becomes number 2.
        activity.onItemChildClick(adapter, view, 2);
        activity.findViewById(R.id.subresult).performClick();

        ArrayList<LocalMedia> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("selectedImage");
        // The result lists the selection in number order: id 2 as 1, then id 1 as 2.
        assertEquals(2, chosen.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2", chosen.get(0).getUri().toString());
        assertEquals(1, chosen.get(0).getNum());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", chosen.get(1).getUri().toString());
        assertEquals(2, chosen.get(1).getNum());
    }
}
