/*
 * Progress event with the total and current amounts read by DownloadCallback.
 */
package api2;

public class DownloadProgress {

    long total;

    long current;

    public long getTotal() {
        return total;
    }

    public long getCurrent() {
        return current;
    }
}
