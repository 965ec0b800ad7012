/*
 * Checks that a DownloadCallback stops getting the DownloadProgress events posted on RxBus once
 * unsubscribeProgress has been called.
 */
package api2;

import static org.junit.Assert.assertEquals;
import static standin.Screens.waitFor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import base.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Screens;

@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {

    @Test
    public void aCallbackGetsNoMoreProgressOnceItUnsubscribes() throws Exception {
        // Progress is delivered off the test thread, so the events are collected in a
        // copy-on-write list.
        List<Long> seen = new CopyOnWriteArrayList<>();
        DownloadCallback<Object> callback = new DownloadCallback<Object>("downloads", "page.html") {
            @Override public void onStart() {}
            @Override public void onSuccess(Object o) {}
            @Override public void onProgress(long fileSize, long downloadedSize) { seen.add(downloadedSize); }
            @Override public void onError(Throwable e) {}
        };
        DownloadProgress step = new DownloadProgress();
        step.total = 100;
        step.current = 10;
        // the subscription starts on an io thread, so the first steps can pass before it listens
        waitFor(() -> {
            RxBus.getInstance().post(step);
            return !seen.isEmpty();
        });

        callback.unsubscribeProgress();
        int before = seen.size();
        RxBus.getInstance().post(step);
        // settle gives any late delivery time to arrive; the count must not grow past what was
        // seen before unsubscribing.
        Screens.settle();
        assertEquals(before, seen.size());
    }
}
