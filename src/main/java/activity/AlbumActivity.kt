/*
 * Shows the device's image files, except GIFs and empty ones, in a three-column grid, lets the
 * user tick up to a given number of them and returns the ticked list to the caller. A CursorLoader
 * queries MediaStore, and readMediaFromCursor turns each result into LocalMedia items, highest id
 * first, restoring the tick and number of items that were already selected. selectedImages holds
 * the ticks in order, and each ticked item's num is its 1-based place there. onItemChildClick
 * depends on that when unticking, and updateSelectionNumbers restores it afterwards. Confirming
 * puts selectedImages into the "selectedImage" result extra with RESULT_OK.
 */
package activity

import adapter.AlbumAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.brarero.R
import com.brarero.binding.RelativeListBinding
import utils.AppUtils
import utils.GridSpacingDecoration

open class AlbumActivity : BaseActivity<RelativeListBinding>(), OnItemChildClickListener,
    View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The items the grid shows, in adapter order; onItemChildClick indexes it by adapter position.
     */
    private val mediaList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    private val adapter: AlbumAdapter by lazy { AlbumAdapter(null) }
    /**
     * Ticked items in tick order; an item's num is its index here plus one.
     */
    private var selectedImages = ArrayList<LocalMedia>()
    /**
     * Limit from the "select_image_num" extra; once this many items are ticked, further ticks are
     * ignored.
     */
    private var maxSelectCount = 0
    private val loaderId = 1
    private val loaderManager: LoaderManager by lazy { LoaderManager.getInstance(this) }

    companion object {
        private val EXTERNAL_FILES_URI: Uri = MediaStore.Files.getContentUri("external")
        /**
         * readMediaFromCursor uses only _ID (index 0) and DATA (index 1) of these columns.
         */
        private val PROJECTION: Array<String> = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.DURATION
        )
    }

    /**
     * 重新计算已选图片的选择角标
     */
    private fun updateSelectionNumbers() {
        // Gives each item in selectedImages num = its position + 1, then copies that number onto
        // the first mediaList item with the same uri. For example, after B is removed from [A, B,
        // C], A keeps 1 and C goes from 3 to 2 in both lists. Grid items that match nothing in
        // selectedImages keep whatever num they had.
        var i = 0
        val size = selectedImages.size
        while (i < size) {
            val localMedia = selectedImages[i]
            i++
            localMedia.num = i
            var j = 0
            val size2 = mediaList.size
            if (size2 - 1 >= 0) {
                while (true) {
                    val k = j + 1
                    if (localMedia.uri != this.mediaList[j].uri) {
                        if (k > size2 - 1) {
                            break
                        } else {
                            j = k
                        }
                    } else {
                        mediaList[j].num = i
                        break
                    }
                }
            }
        }
    }


    /**
     * 从已存在的图片取出差集返回给用户
     *
     * @param image1 被判断数组
     * @param image2 判断数组
     * @return 返回差集
     */

    private fun diffSelected(
        image1: java.util.ArrayList<LocalMedia>,
        image2: List<LocalMedia>
    ): List<LocalMedia> {
        // Returns the items of image1 whose uri appears nowhere in image2, marked checked and in
        // reverse order. The objects themselves are returned, so their num is kept; for example,
        // image1 [A, B, C] with only B in image2 gives [C, A].
        var found: Boolean
        val arrayList = java.util.ArrayList<LocalMedia>()
        for (localMedia in image1) {
            found = false
            for (localMedia2 in image2) {
                if (localMedia.uri == localMedia2.uri) {
                    found = true
                    break
                }
            }
            if (!found) {
                localMedia.isChecked = true
                arrayList.add(localMedia)
            }
        }
        if (arrayList.size > 0) {
            arrayList.reverse()
        }
        return arrayList
    }

    private fun readMediaFromCursor(cursor: Cursor): java.util.ArrayList<LocalMedia> {
        val arrayList = java.util.ArrayList<LocalMedia>()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                // The uri is built from the row id under the images collection, and selections are
                // matched by this uri.
                val i = cursor.getInt(cursor.getColumnIndex(PROJECTION[0]))
                val parse = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i.toString() + ""
                )
                val string = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1]))
                val localMedia = LocalMedia(i, parse, string)
                // Restores the tick and number of a row that was already selected; the scan stops
                // at the first selected entry whose uri is null.
                if (this.selectedImages.size > 0) {
                    val iterator = selectedImages.iterator()
                    while (iterator.hasNext()) {
                        val localMedia2 = iterator.next()
                        if (localMedia2.uri == null) {
                            break
                        }
                        if (localMedia2.uri == localMedia.uri) {
                            localMedia.num = localMedia2.num
                            localMedia.isChecked = true
                            break
                        }
                    }
                } else {
                    localMedia.num = 0
                    localMedia.isChecked = false
                }
                arrayList.add(localMedia)
            } while (cursor.moveToNext())
            // Reversing turns the ascending _ID order into highest id first, and selections absent
            // from the query are then placed ahead of all rows. With an empty cursor this whole
            // block is skipped, so such selections are not listed at all.
            arrayList.reverse()
            arrayList.addAll(0, diffSelected(this.selectedImages, arrayList))
        }
        return arrayList
    }

    protected fun initViews() {
        bindingView.rightContainer.setOnClickListener(this)
        bindingView.firstLabel.setOnClickListener(this)
        val extras = getIntentExtras()
        this.selectedImages = (
                extras.getParcelableArrayList("selectedImage") ?: ArrayList<LocalMedia>()
                )
        this.maxSelectCount = extras.getInt("select_image_num")
        // Numbers incoming selections 1, 2, 3…. Entries with a null uri are removed before the
        // loop, so every remaining entry gets its place.
        this.selectedImages.removeAll { it.uri == null }
        for (i in 0..selectedImages.size - 1) {
            if (this.selectedImages.get(i).uri == null) {
                this.selectedImages.removeAt(i)
                break
            }
            this.selectedImages[i].num = i + 1
        }
        // With change animations off, cells do not cross-fade each time notifyDataSetChanged
        // redraws the ticks.
        bindingView.listView.layoutManager = GridLayoutManager(this, 3)
        (bindingView.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setHasStableIds(false)
        // Only taps on the chk_img child reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.chk_img)
        bindingView.listView.adapter = adapter
        adapter.setSelectedPosition(this.maxSelectCount)
        bindingView.listView.addItemDecoration(
            GridSpacingDecoration(
                3,
                9,
                false
            )
        )
        adapter.setOnItemChildClickListener(this)
        // Starts the query; results arrive in onLoadFinished, which runs again whenever the loader
        // delivers fresh data.
        loaderManager.initLoader(loaderId, null, this)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        mediaList.clear()
        // Rebuilt against the current selectedImages, so ticks made earlier survive a reload.
        mediaList.addAll(this.readMediaFromCursor(data))
        adapter.setCurrentPosition(selectedImages.size)
        adapter.setList(mediaList)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_btn -> finish()
            // Returns the ticked list only when it is non-empty; otherwise a toast is shown and
            // the screen stays open.
            R.id.subresult -> if (selectedImages.size > 0) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("album", selectedImages)
                val intent = Intent()
                intent.putParcelableArrayListExtra("selectedImage", selectedImages)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                AppUtils.showShortToast(
                    AppUtils.getString2(
                        this,
                        R.string.noticename47_8
                    )
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_album)
        initViews()
    }

    override fun onDestroy() {
        if (loaderManager.hasRunningLoaders()) {
            loaderManager.destroyLoader(loaderId)
        }
        super.onDestroy()
    }

    override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position is an adapter position, valid here because the adapter was given mediaList
        // itself.
        val data = mediaList[position]
        if (data.isChecked) {
            data.isChecked = false
            if (data.num > 0) {
                // Relies on num being the 1-based place in selectedImages. For example, with
                // [A(1), B(2), C(3)], unticking B removes index 1, and updateSelectionNumbers then
                // renumbers C to 2.
                selectedImages.removeAt(data.num - 1)
            }
            adapter.setCurrentPosition(selectedImages.size)
            updateSelectionNumbers()
        } else if (selectedImages.size < maxSelectCount) {
            data.isChecked = true
            selectedImages.add(data)
            data.num = selectedImages.size
            adapter.setCurrentPosition(selectedImages.size)
        } else {
            adapter.setCurrentPosition(selectedImages.size)
        }
        // A full refresh is needed because a removal can change the numbers shown on other cells.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Rows must be images, non-empty (SIZE > 0) and not GIF; the ascending _ID sort is later
        // reversed to put the highest id first.
        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                " AND " + MediaStore.Images.Media.SIZE + ">0" +
                " AND " + MediaStore.Images.Media.MIME_TYPE + "!='image/gif'"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())

        val sort = MediaStore.Images.Media._ID + " ASC"
        return CursorLoader(
            this, EXTERNAL_FILES_URI,
            PROJECTION, selection, selectionArgs, sort
        )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }
}
