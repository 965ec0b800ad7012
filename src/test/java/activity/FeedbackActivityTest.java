package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;

import bean.HistoryFeedBackBean;

import com.brarero.R;

import net.http.params.RequestParams;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.TestServer;

/** Feedback and its history, from the mine tab's feedback row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void closeSocket() {
        Screens.closeSocket();
    }

    /**
     * Taps the feedback row on the mine tab and builds the activity that the main screen started,
     * from the intent its shadow recorded.
     */
    private static FeedbackActivity open(MainActivity main) {
        Screens.mineView(main, R.id.layoutNinth).performClick();
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Fetches the user's feedback list through the API service, blocking for the first response.
     */
    private static HistoryFeedBackBean serverList() {
        return ApiConfig.initApiService(RuntimeEnvironment.getApplication()).getFeedbackList(new RequestParams()).blockingFirst().getData();
    }

    @Test
    public void sentFeedbackShowsInTheHistory() throws Exception {
        TestServer.logIn("13912000006");
        MainActivity main = Screens.openMineTab().get();
        FeedbackActivity feedback = open(main);
        feedback.findViewById(R.id.tvHint).performClick();
        ((EditText) feedback.findViewById(R.id.etInput)).setText("Quotes load slowly");
        Screens.shot(feedback, "feedback");
        // tvValue3 submits; on success the screen shows a toast and finishes, which the test waits
        // for.
        feedback.findViewById(R.id.tvValue3).performClick();
        Screens.until(feedback::isFinishing);
        assertEquals("Submitted successfully", Screens.toast());
        assertEquals("Quotes load slowly", serverList().list.get(0).content);

        FeedbackActivity again = open(main);
        // A second feedback screen is opened only for its save view, which starts the history
        // screen.
        again.findViewById(R.id.save).performClick();
        FeedbackListActivity history = Robolectric.buildActivity(FeedbackListActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The history fills after a request, so the test waits until the adapter holds one item,
        // then idles the looper so the row views are bound before reading them.
        Screens.until(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Quotes load slowly", Screens.text(list.getChildAt(0).findViewById(R.id.title)));
        Screens.shot(history, "feedback-history");
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeItIsSent() {
        TestServer.logIn("13912000007");
        FeedbackActivity feedback = open(Screens.openMineTab().get());
        feedback.findViewById(R.id.tvValue3).performClick();
        // The toast shows the check stopped before anything was sent: the screen stays open and
        // the server list for this fresh user is empty.
        assertEquals("Please enter your feedback", Screens.toast());
        assertFalse(feedback.isFinishing());
        assertTrue(serverList().list.isEmpty());
    }
}
