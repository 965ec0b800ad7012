/*
 * Grid of up to maxCount thumbnails for URLs or LocalMedia items, with a "+ N" label over the last
 * slot when there are more items. The constructor creates every slot view up front, either from
 * item_layout_res or as SquareImageViews, and tags each one with its slot index. set stores the
 * data but lays it out only once onSizeChanged has supplied a width. updateLayout then sizes,
 * places and loads each slot, recording the loadable ones in imageViews, and onClick reads the
 * tags back and reports to the Callback.
 */
package views.imagewatcher

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import bean.LocalMedia

import com.brarero.R

import utils.AppUtils

/**
 * 图片九宫格容器
 *
 */
@SuppressLint("InflateParams")
class MessagePicturesLayout : FrameLayout, View.OnClickListener {
    /**
     * When null, clicks are dropped, since onClick reaches it only through safe calls.
     */
    private var callback: Callback? = null
    /**
     * Set on the first size change; until then set() only stores data, because updateLayout needs
     * a real width.
     */
    private var laidOut = false
    private val itemMaxWidth: Float
    private val itemSpace: Float
    /**
     * Number of slot views created, and the item count above which the overflow label shows.
     */
    private var maxCount: Int
    /**
     * 0 means plain SquareImageViews; otherwise a layout that must contain R.id.img and
     * R.id.iv_remove.
     */
    private var itemLayoutRes: Int
    private val overflowText: TextView
    /**
     * Shared by the overflow label and, for default slots, by every slot; updateLayout resets its
     * width, and for default slots its height, on each pass.
     */
    private val itemParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )
    private val itemViews: MutableList<View> = ArrayList()
    /**
     * Maps a slot index to the ImageView showing a loadable image; rebuilt on each updateLayout
     * and handed to onImageClick.
     */
    private val imageViews = SparseArray<ImageView>()

    /**
     * Holds either String URLs or LocalMedia, depending on which set overload was called last.
     */
    private val thumbDataList: ArrayList<Any> by lazy {
        ArrayList()
    }

    constructor(mContext: Context, attrs: AttributeSet?) : super(
        mContext,
        attrs
    ) {
        val a = mContext.obtainStyledAttributes(
            attrs,
            R.styleable.MessagePicturesLayout,
            0,
            0
        )
        // getLayoutDimension with a name throws if the attribute is absent, so item_maxWidth and
        // item_space must both be given in XML.
        itemMaxWidth = a.getLayoutDimension(
            R.styleable.MessagePicturesLayout_item_maxWidth,
            "item_maxWidth"
        )
            .toFloat()
        itemSpace = a.getLayoutDimension(
            R.styleable.MessagePicturesLayout_item_space,
            "item_space"
        )
            .toFloat()
        maxCount =
            a.getInt(R.styleable.MessagePicturesLayout_pictures_maxCount, 9)
        itemLayoutRes =
            a.getResourceId(
                R.styleable.MessagePicturesLayout_item_layout_res,
                0
            )
        a.recycle()
        itemViews.clear()
        // Slots are created once here; later data changes only show, hide and reload them.
        if (maxCount > 0) {
            for (pos in 0 until maxCount) {
                if (itemLayoutRes > 0) {
                    val itemView = LayoutInflater.from(
                        mContext
                    ).inflate(
                        itemLayoutRes,
                        null,
                        false
                    )
                    val imageView =
                        itemView.findViewById<ImageView>(R.id.img)
                    val removeImageView =
                        itemView.findViewById<ImageView>(R.id.iv_remove)
                    // Image views carry their slot index under R.id.img and remove buttons under
                    // R.id.tvMessage; onClick reads back exactly these keys.
                    imageView.setTag(
                        R.id.img,
                        pos
                    )
                    removeImageView.setTag(
                        R.id.tvMessage,
                        pos
                    )
                    imageView.setOnClickListener(this)
                    removeImageView.setOnClickListener(this)
                    addView(itemView)
                    itemViews.add(itemView)
                } else {
                    val imageView = SquareImageView(context)
                    imageView.id =
                        R.id.img
                    imageView.setTag(
                        R.id.img,
                        pos
                    )
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Default slots start hidden until updateLayout has data for them.
                    imageView.visibility = GONE
                    imageView.setOnClickListener(this)
                    addView(imageView)
                    itemViews.add(imageView)
                }
            }
        }
        // Added after every slot, so in FrameLayout drawing order it sits above the last slot it
        // is moved onto.
        overflowText = TextView(getContext())
        overflowText.setTextColor(-0x1)
        overflowText.setTextSize(
            24f
        )
        overflowText.gravity = Gravity.CENTER
        overflowText.setBackgroundResource(R.drawable.bkg_msg_image_multi)
        overflowText.visibility = GONE
        addView(overflowText)
    }


    @SuppressLint("SetTextI18n")
    fun updateLayout() {
        // An empty list hides the whole container and skips all sizing.
        if (thumbDataList.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val count = thumbDataList.size
        var remnants: Int
        var layoutLine: Int
        // remnants is the column count and layoutLine the row count. maxCount of 3 or less forces
        // one row of maxCount columns; a single item uses one column; four items form a 2x2 grid;
        // anything else uses 3 columns with 1 to 3 rows, e.g. 5 items give 3 columns and 2 rows.
        when {
            maxCount <= 3 -> {
                remnants = maxCount
                layoutLine = 1
            }
            count == 1 -> {
                remnants = count
                layoutLine = 1
            }
            count == 4 -> {
                remnants = 2
                layoutLine =
                    if (count > 6) 3 else if (count > 3) 2 else 1
            }
            else -> {
                remnants = 3
                layoutLine =
                    if (count > 6) 3 else if (count > 3) 2 else 1
            }
        }
        // Columns share the width minus the gaps: width 300 and itemSpace 10 with 3 columns give
        // (300 - 20) / 3 = 93.33, truncated to 93 for the params; a single item uses itemMaxWidth
        // instead.
        val itemWidth =
            if (count == 1) itemMaxWidth else (1.0f * width - itemSpace * (remnants - 1)) / remnants.toFloat()
        itemParams.width = itemWidth.toInt()
        // Only default square slots get a fixed height; custom item layouts keep their own layout
        // params, and only the overflow label takes itemParams.
        if (itemLayoutRes == 0) {
            itemParams.height = itemWidth.toInt()
        }
        // The text is set even while the label is hidden; with 12 items and maxCount 9 it reads "+
        // 3".
        overflowText.visibility = if (count > maxCount) VISIBLE else GONE
        overflowText.text = "+ " + (count - maxCount)
        overflowText.layoutParams = itemParams
        imageViews.clear()

        for (pos in 0..itemViews.size - 1) {
            val itemView = itemViews[pos]
            if (pos < count) {
                itemView.visibility = VISIBLE
                val imageView: ImageView = when (itemView) {
                    is ImageView -> {
                        itemView
                    }
                    else -> {
                        itemView.findViewById(R.id.img)
                    }
                }
                // Default slots have no remove button, so removeImageView is null for them.
                val removeImageView = if (itemView is ImageView) null else itemView.findViewById<ImageView>(R.id.iv_remove)

                // LocalMedia without a Uri is left out of imageViews, so onImageClick receives
                // only slots that hold an image.
                if (thumbDataList[pos] is LocalMedia) {
                    if ((thumbDataList[pos] as LocalMedia).getUri() != null) {
                        imageViews.put(pos, imageView)
                    }
                } else {
                    imageViews.put(pos, imageView)
                }


                if (itemLayoutRes == 0) {
                    itemView.setLayoutParams(itemParams)
                }

                if (thumbDataList[pos] is LocalMedia) {

                    val localMedia = (thumbDataList[pos] as LocalMedia)

                    removeImageView?.apply {
                        // The remove button shows only for LocalMedia that has a Uri.
                        visibility = if (localMedia.getUri() == null) GONE else VISIBLE
                    }

                    AppUtils.loadRoundedUri(imageView, localMedia.getUri(), 9)
                } else {
                    AppUtils.loadRoundedUrl(imageView, thumbDataList[pos] as String, 9)
                }

                // Slot pos goes to column pos % remnants and row pos / remnants, each step being
                // itemSpace plus the untruncated width: pos 4 with 3 columns and a step of 103.33
                // lands at (103.33, 103.33).
                itemView.setTranslationX((pos % remnants * (itemSpace + itemWidth)))
                itemView.setTranslationY((pos / remnants * (itemSpace + itemWidth)))
            } else {
                itemView.visibility = GONE
            }
            // The overflow label takes the position of the last slot whether or not it is shown,
            // e.g. slot 8 lands at column 2, row 2 with 3 columns.
            if (pos == maxCount - 1) {
                overflowText.setTranslationX((pos % remnants * (itemSpace + itemWidth)))
                overflowText.setTranslationY((pos / remnants * (itemSpace + itemWidth)))
            }
        }
        // Container height is set only for default slots: 2 rows of 93.33 plus one gap of 10 give
        // 196.
        if (itemLayoutRes == 0) {
            getLayoutParams().height =
                (itemWidth * layoutLine + itemSpace * (layoutLine - 1)).toInt()
        }
    }

    override fun onClick(v: View) {
        // Remove buttons report their slot from the R.id.tvMessage tag; every other click comes
        // from an image slot.
        if (v.getId() == R.id.iv_remove) {
            callback?.onRemoveClick(
                v.getTag(R.id.tvMessage).toString().toInt()
            )
        } else if (thumbDataList.size > 0) {
            val position =
                v.getTag(R.id.img).toString().toInt()
            // A LocalMedia slot without a Uri reports onEmptyItemClick; any other slot passes the
            // clicked view, the slot map and the whole list to onImageClick.
            if (thumbDataList[position] is LocalMedia) {
                if ((thumbDataList[position] as LocalMedia).getUri() == null) {
                    callback?.onEmptyItemClick()
                } else {
                    callback?.onImageClick(
                        v as ImageView,
                        imageViews,
                        thumbDataList
                    )
                }
            } else {
                callback?.onImageClick(
                    v as ImageView,
                    imageViews,
                    thumbDataList
                )
            }

        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Item widths derive from width, so layout waits for the first size change, and each later
        // size change recomputes the grid.
        laidOut = true
        updateLayout()
    }

    /**
     * Replaces the list; the layout refreshes right away only if a width is known, otherwise
     * onSizeChanged does it.
     */
    fun set(urlThumbList: List<String>) {
        thumbDataList.clear()
        thumbDataList.addAll(urlThumbList)
        if (laidOut) {
            updateLayout()
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Same as the String overload but for LocalMedia items, whose entries with a null Uri become
     * empty slots.
     */
    fun set(urlThumbList: ArrayList<LocalMedia>) {
        thumbDataList.clear()
        thumbDataList.addAll(urlThumbList)
        if (laidOut) {
            updateLayout()
        }
    }

    /**
     * Click reports from the grid; positions are slot indices, which match list indices for the
     * first maxCount items.
     */
    interface Callback {
        fun onImageClick(
            v: ImageView,
            imageViews: SparseArray<ImageView>,
            urlList: List<Any>
        )

        fun onRemoveClick(position: Int)

        fun onEmptyItemClick()
    }


}
