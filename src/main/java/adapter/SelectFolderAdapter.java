/*
 * Binds media folder rows: the folder name, three spaces, the image count in brackets, and a
 * thumbnail from the folder's first image path.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bean.LocalMediaFolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarero.R;

import utils.AppUtils;

public class SelectFolderAdapter extends BaseQuickAdapter<LocalMediaFolder, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, LocalMediaFolder folder) {
        // A null or empty name falls back to the camera roll label, e.g. label + "   (12)" for
        // twelve images.
        if (TextUtils.isEmpty(folder.getName())) {
            holder.setText(R.id.tv_folder_name, AppUtils.getString2(getContext(), R.string.picture_camera_roll) + "   (" + folder.getImageNum() + ")");
        } else {
            holder.setText(R.id.tv_folder_name, folder.getName() + "   (" + folder.getImageNum() + ")");
        }
        AppUtils.loadImageUrl((ImageView) holder.getView(R.id.picture_image), folder.getFirstImagePath());

    }

    /**
     * The protected constructor supplies only the layout; no folder list is passed here.
     */
    protected SelectFolderAdapter() {
        super(R.layout.item_select_folder);
    }
}
