/*
 * Static helpers for an Android app: copying content-URI data into local files, counting picked
 * media and packaging it into OkHttp multipart parts, enqueuing a download through DownloadManager
 * and querying its progress, building timestamped file paths, and detecting CJK characters.
 * buildMultipartParts ties several of these together: it asks isQOrLater whether to copy each URI
 * into a path from createCachePath via copyUriToFile, or to use the media's own path, then checks
 * the name with containsChinese. The three download queries share one pattern: filter by ID, read
 * the first row, close the cursor, and return -1 when nothing is found.
 */
package utils;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import bean.LocalMedia;

import h.a.a.a;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FileUtils {
    /**
     * If any exception escapes, destinationFile is deleted so no partial copy remains;
     * buildMultipartParts relies on this and tests exists() to skip failed copies. If
     * openInputStream returns null, nothing is written.
     */
    public static void copyUriToFile(Context context, Uri uri, File destinationFile) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);

            if (inputStream != null) {
                OutputStream outputStream = new FileOutputStream(destinationFile);
                copyStream(inputStream, outputStream);

                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            destinationFile.delete();
        }
    }


    /**
     * Copies in 2048-byte chunks until read returns -1 and returns the number of bytes copied. The
     * finally block closes both buffered wrappers, which also closes the caller's streams. Close
     * failures are swallowed, so only read, write or flush errors reach the caller.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024 * 2];
        BufferedInputStream in = new BufferedInputStream(input, 1024 * 2);
        BufferedOutputStream out = new BufferedOutputStream(output, 1024 * 2);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, 1024 * 2)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushing here, inside the try, lets a write error from the buffered tail propagate,
            // whereas the close calls below ignore their exceptions.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {

            }
        }
        return count;
    }

    /**
     * Counts entries that are non-null and have a non-null URI, the same test buildMultipartParts
     * uses to choose which items to upload; a null or empty list gives 0.
     */
    public static int countValidMedia(List<LocalMedia> mediaList) {
        int validMediaCount = 0;

        if (mediaList != null && mediaList.size() > 0) {
            for (LocalMedia localMedia : mediaList) {
                if (localMedia != null && localMedia.getUri() != null) {
                    validMediaCount++;
                }
            }
        }

        return validMediaCount;
    }

    /**
     * Returns the ID from enqueue, or -1 when the manager is null, the URL is null or empty, or
     * building or enqueuing the request throws, for example on a non-HTTP(S) URL, which the
     * Request constructor rejects.
     */
    public static long downloadApk(DownloadManager downloadManager, String downloadUrl, String localPath) {
        if (downloadManager == null || TextUtils.isEmpty(downloadUrl)) {
            return -1L;
        }

        try {
            //创建请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            //设置下载路径和文件名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localPath);
            request.setTitle("版本升级");
            request.setDescription("下载中");
            request.addRequestHeader("token", "apk");
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // setVisibleInDownloadsUi is deprecated from Android Q, so it is only called on
            // earlier versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                request.setVisibleInDownloadsUi(false);
            }

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
            //开始下载,并获取下载ID
            return downloadManager.enqueue(request);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 创建图片文件路径
     */
    public static String createImagePath(Context context) {
        // Requires external storage to be available, because the result of getExternalFilesDir is
        // dereferenced directly; the millisecond timestamp keeps names distinct between calls made
        // in different milliseconds.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + System.currentTimeMillis() + ".png";
    }

    public static String createCachePath(Context context,int position) {
        // position is appended right after the timestamp so files made in one loop within the same
        // millisecond still differ, e.g. timestamp 1234 with position 3 gives "12343.jpg".
        return context.getExternalCacheDir().getPath() + "/" + System.currentTimeMillis() +position+ ".jpg";
    }

    /**
     * 获取已下载的文件大小
     */
    public static long getDownloadedBytes(DownloadManager downloadManager, long downloadId) {
        // Reads the downloaded-so-far column of the single row matching the ID; -1 means the
        // cursor was null or no row matched.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 获取下载状态，查不到时返回-1
     */
    public static int getDownloadStatus(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The value is one of the DownloadManager STATUS constants, which are all
                    // positive, so -1 cannot be confused with a real status.
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 获取文件总大小
     */
    public static long getDownloadTotalSize(DownloadManager downloadManager, long downloadId) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // DownloadManager reports -1 here until the total size is known, so -1 can
                    // mean either an unknown size or no such download.
                    return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 创建视频文件路径
     */
    public static String createVideoPath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() + "/" + System.currentTimeMillis() + ".mp4";
    }

    /**
     * Stops at the first character isChinese accepts; null or empty input returns false.
     * buildMultipartParts uses this to decide whether a file name must be URL-encoded.
     */
    public static boolean containsChinese(String string) {
        if (string == null) return false;
        char[] chars = string.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (isChinese(chars[i]))
                return true;
        }

        return false;
    }

    public static boolean isChinese(char c) {
        // Covers only U+4E00 to U+9FA5 of the CJK Unified Ideographs block; full-width punctuation
        // and extension characters do not match.
        return (c >= '\u4e00' && c <= '\u9fa5');
    }

    public static boolean isQOrLater() {
        // True only from API 30 upward; on API 29 this returns false, so buildMultipartParts uses
        // the media's own path there.
        return Build.VERSION.SDK_INT > 29;
    }

    /**
     * For each item with a URI, gets a File, passes it through a, and adds a part in list order,
     * since LinkedHashMap keeps insertion order. The key closes the form field name with a quote
     * and appends a filename attribute, so when the key is written as the field name it also
     * carries the file name. Items with equal names overwrite earlier entries. resultMediaList
     * must not be null.
     */
    public static LinkedHashMap<String, RequestBody> buildMultipartParts(Context context, ArrayList<LocalMedia> resultMediaList) {
        LinkedHashMap<String, RequestBody> multipartParts = new LinkedHashMap<>();


        for (int i = 0; i < resultMediaList.size(); i++) {
            RequestBody requestFile;
            if (resultMediaList.get(i) != null && resultMediaList.get(i).getUri() != null) {

                Uri uri = resultMediaList.get(i).getUri();
                File file = null;
                if (isQOrLater()) {
                    //Q版本以上
                    file = new File(createCachePath(context, i));
                    copyUriToFile(context, uri, file);
                    // copyUriToFile deletes the file when copying fails, so a missing file means
                    // this item is skipped.
                    if (!file.exists()) {
                        continue;
                    }
                } else {
                    // On API 29 and below the item's stored path is used directly, without
                    // copying.
                    file = new File(resultMediaList.get(i).getPath());
                }

                // 压缩失败时使用原文件
                File compactedFile = file;
                try {
                    compactedFile = new a(context).a(file);
                } catch (IOException e) {
                }
                String fileName = compactedFile.getName();
                // Names containing characters in isChinese's range are URL-encoded as UTF-8 to
                // keep the header ASCII, e.g. "图.png" becomes "%E5%9B%BE.png".
                if (containsChinese(fileName)) {
                    try {
                        fileName = URLEncoder.encode(fileName, "UTF-8");
                        requestFile = RequestBody.create(compactedFile, MediaType.parse("text/x-markdown; charset=utf-8"));
                        multipartParts.put("files[]\"; filename=\"" + fileName, requestFile);
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this branch does not run in
                        // practice; if it did, the item would be left out.
                        e.printStackTrace();
                    }
                } else {
                    requestFile = RequestBody.create(compactedFile, MediaType.parse("text/x-markdown; charset=utf-8"));
                    multipartParts.put("files[]\"; filename=\"" + compactedFile.getName(), requestFile);
                }
            }

        }
        return multipartParts;
    }
}
