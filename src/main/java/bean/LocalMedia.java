package bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture from the album or the camera: its content uri and file path. One with no uri is the
 * "add a picture" slot at the end of a picked list. num and checked are its album selection.
 */
public class LocalMedia implements Parcelable {
    private int id;
    private Uri uri;
    private String path;
    private String filterPath;
    private int num;
    private boolean checked;

    public LocalMedia() {
    }

    public LocalMedia(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public LocalMedia(int id, Uri uri, String path) {
        this(uri, path);
        this.id = id;
    }

    protected LocalMedia(Parcel in) {
        id = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        filterPath = in.readString();
        num = in.readInt();
        checked = in.readByte() != 0;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getFilterPath() {
        return filterPath;
    }

    /** The media store's small thumbnail of this picture, or null when it has none. */
    public Bitmap getThumbBitmap(Context context) {
        return android.provider.MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                android.provider.MediaStore.Images.Thumbnails.MINI_KIND, null);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(filterPath);
        dest.writeInt(num);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
