/*
 * Base for download listeners. The constructor registers this instance on the shared RxBus for
 * DownloadProgress events and passes their total and current to onProgress. saveFile copies a
 * ResponseBody to directory/fileName and removes that registration whether the copy succeeds or
 * throws. Subclasses supply onStart, onSuccess, onProgress and onError, and setDirectory can
 * retarget the file before saveFile runs.
 */
package api2;

import android.util.Log;

import base.RxBus;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class DownloadCallback<T> {
    private String fileName;
    private String directory;

    public DownloadCallback(String directory,String name) {
        this.directory=directory;
        this.fileName =name;
        // Progress events can reach onProgress as soon as the object exists, before any download
        // starts; only saveFile removes the subscription.
        subscribeProgress();//订阅进度条
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public abstract void onStart();

    public abstract void onSuccess(T t);

    public abstract void onProgress(long fileSize, long downloadedSize);

    public abstract void onError(Throwable e);

    /**
     * Writes the stream to directory/fileName, creating missing directories and replacing any
     * existing file. Exceptions are printed and rethrown, so the download stream ends in onError.
     */
    public void saveFile(ResponseBody body) throws IOException {
        BufferedInputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        BufferedOutputStream fos = null;
        try {
            is = new BufferedInputStream(body.byteStream());
            File dir = new File(directory);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, fileName);
            fos = new BufferedOutputStream(new FileOutputStream(file));
            // read returns -1 at end of stream; only len bytes are written because the last read
            // may fill part of the 2048-byte buffer.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // Runs after flush, so progress delivery stops once every byte has been written.
            unsubscribeProgress();//完成下载取消订阅进度条
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            unsubscribeProgress();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            unsubscribeProgress();
            throw e;
        } finally {
            // A close failure is only logged, so it never replaces the exception being rethrown
            // and never fails a save that already finished.
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }
        }
    }

    /**
     * 订阅事件
     */
    public void subscribeProgress() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().doSubscribe(DownloadProgress.class, new Consumer<DownloadProgress>() {
            @Override
            public void accept(DownloadProgress downloadProgress) {
                // The event's total goes to fileSize and current goes to downloadedSize.
                onProgress(downloadProgress.getTotal(), downloadProgress.getCurrent());
            }
        }));
    }

    /**
     * 取消订阅
     */
    public void unsubscribeProgress() {
        RxBus.getInstance().unSubscribe(this);
    }

}
