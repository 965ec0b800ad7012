/*
 * Shows the details of one deposit or withdrawal record taken from the intent extras. The type
 * extra chooses the branch: 0 reads a RujinRecordBean.ListBean as a deposit, and any other value
 * reads a TiXianRecordBean.ListBean as a withdrawal. Both branches fill the same MomentBinding
 * views with different labels, so one layout serves both kinds of record. Deposit vouchers appear
 * as thumbnails in mainLayout, which reports taps through the MessagePicturesLayout.Callback
 * methods. onImageClick passes them to a lazily built ImageWatcherHelper, and onBackPressed lets
 * that helper take the back press before the activity closes.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import base.BaseActivity
import bean.RujinRecordBean
import bean.TiXianRecordBean
import com.brarero.binding.MomentBinding
import utils.AppUtils
import utils.DateUtils
import views.imagewatcher.GlideImageLoader
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.AVLoadingViewProvider
import views.imagewatcher.MessagePicturesLayout
import views.imagewatcher.IndicatorViewProvider
import com.brarero.R

/**
 * 充值、提现记录详情页
 */
class CapitalRecordDetailsActivity : BaseActivity<MomentBinding>(), MessagePicturesLayout.Callback,
    ImageWatcher.OnPictureLongPressListener {
    /**
     * Built on first access with default index 0, a loading image, this activity as the long-press
     * listener, and page indicator and loading view providers.
     */
    private val imageWatcherHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(this, GlideImageLoader())
            .setDefaultIndex(0)
            .setLoadingImageRes(R.mipmap.ic_image_loading)
            .setOnPictureLongPressListener(this)
            .setPageIndicatorProvider(IndicatorViewProvider())
            .setLoadingViewProvider(AVLoadingViewProvider())
    }

    @SuppressLint("SetTextI18n")
    private fun showRecordDetails() {
        val intent = getIntentExtras()
        // Only 0 selects the deposit branch; every other value shows a withdrawal.
        val type = intent.getInt("type")
        bindingView.staffAppbar.iconImage.setOnClickListener { onBackClick(this) }
        if (type == 0) {
            val bean = intent.getSerializable("bean") as RujinRecordBean.ListBean
            bindingView.staffAppbar.titleText.text = AppUtils.getString2(this, R.string.deposit_details)
            bindingView.staffOrganizationsLabel.text = AppUtils.getString2(this, R.string.deposit_amount) + "(" + bean.chargeCurrency + ")"
            bindingView.nameLabel.text = AppUtils.getString2(this, R.string.deposit_fee)
            bindingView.greeting.text = AppUtils.getString2(this, R.string.deposit_received)
            bindingView.content.text = AppUtils.getString2(this, R.string.deposit_to)
            // bubbleLayout is hidden for deposits and shown for withdrawals. The voucher section,
            // nameLayout, appears only for deposits that have voucher text.
            bindingView.bubbleLayout.visibility = View.GONE
            bindingView.id.text = AppUtils.formatGroupedTwoDecimals(bean.chargeFee)
            // Status 0 is pending, 1 done and 2 failed. imageLayout shows chargeAmount only when
            // done and "--" otherwise, and failure also reveals userRolesLayout with the reasons
            // text. Any other status leaves these views as the layout set them.
            when (bean.status) {
                0 -> {
                    bindingView.imageLayout.text = "--"
                    bindingView.status.text = AppUtils.getString2(this, R.string.capital_status_pending)
                    bindingView.icon.visibility = View.GONE
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second))
                }
                1 -> {
                    bindingView.imageLayout.text = AppUtils.formatGroupedTwoDecimals(bean.chargeAmount)
                    bindingView.status.text = AppUtils.getString2(this, R.string.capital_status_done)
                    bindingView.icon.visibility = View.VISIBLE
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_main))
                }
                2 -> {
                    bindingView.imageLayout.text = "--"
                    bindingView.status.text = AppUtils.getString2(this, R.string.capital_status_failed)
                    bindingView.icon.visibility = View.GONE
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_failed))
                    bindingView.userRolesLayout.visibility = View.VISIBLE
                    bindingView.date.text = bean.reasons
                }
            }
            // nationalityValue shows chargeAmount whatever the status.
            bindingView.nationalityValue.text = AppUtils.formatGroupedTwoDecimals(bean.chargeAmount)
            // Appending "000" to the decimal text multiplies seconds by 1000, so createTime 12
            // gives "12000", which is 12000 ms.
            bindingView.time.text =
                DateUtils.formatDate((bean.createTime.toString() + "000").toLong(), "yyyy-MM-dd HH:mm")
            // HKD and USD get their own account labels, and every other currency uses the
            // cn_account label. Each label is followed by AppUtils.getLastFourChars(openNum) in
            // parentheses.
            if (bean.chargeCurrency == "HKD") {
                bindingView.countLayout.text =
                    AppUtils.getString2(this, R.string.hk_account) + "(" + AppUtils.getLastFourChars(bean.openNum) + ")"
            } else if (bean.chargeCurrency == "USD") {
                bindingView.countLayout.text =
                    AppUtils.getString2(this, R.string.us_account) + "(" + AppUtils.getLastFourChars(bean.openNum) + ")"
            } else {
                bindingView.countLayout.text =
                    AppUtils.getString2(this, R.string.cn_account) + "(" + AppUtils.getLastFourChars(
                        bean.openNum
                    ) + ")"
            }
            // Voucher text is a comma-separated string split into a list; with no voucher text the
            // whole voucher section is hidden.
            if (!TextUtils.isEmpty(bean.chargeVoucher)) {
                bindingView.nameLayout.visibility = View.VISIBLE
                val images = AppUtils.splitCommaToList(bean.chargeVoucher)
                bindingView.mainLayout.set(images) // 显示图片
                // Registering this activity as the callback routes thumbnail taps to onImageClick.
                // updateLayout runs after both the images and the callback are set.
                bindingView.mainLayout.setCallback(this)
                bindingView.mainLayout.updateLayout()
            } else {
                bindingView.nameLayout.visibility = View.GONE
            }
        } else {
            // Here the cast is nullable, so each field read below goes through ?.
            val bean = intent.getSerializable("bean") as TiXianRecordBean.ListBean?
            bindingView.staffAppbar.titleText.text = AppUtils.getString2(this, R.string.withdrawal_details)
            bindingView.staffOrganizationsLabel.text = AppUtils.getString2(this, R.string.withdrawal_amount) + "(" + bean?.currency + ")"
            bindingView.nameLabel.text = AppUtils.getString2(this, R.string.withdrawal_fee)
            bindingView.greeting.text = AppUtils.getString2(this, R.string.withdrawal_received)
            bindingView.content.text = AppUtils.getString2(this, R.string.withdrawal_to)
            bindingView.bubbleLayout.visibility = View.VISIBLE
            bindingView.nameLayout.visibility = View.GONE
            bindingView.id.text = AppUtils.formatGroupedTwoDecimals(bean?.chargeFee)
            // Withdrawal status 0 and 1 both read as processing, 2 as done and 3 as failed. Only
            // when done does imageLayout show receivedMoney, and only failure shows
            // userRolesLayout with the reasons. A null bean matches no branch.
            when (bean?.status) {
                0, 1 -> {
                    bindingView.imageLayout.text = "--"
                    bindingView.icon.visibility = View.GONE
                    bindingView.status.text = AppUtils.getString2(this, R.string.withdrawal_processing)
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second))
                }
                2 -> {
                    bindingView.imageLayout.text = AppUtils.formatGroupedTwoDecimals(bean?.receivedMoney)
                    bindingView.icon.visibility = View.VISIBLE
                    bindingView.status.text = AppUtils.getString2(this, R.string.withdrawal_done)
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_main))
                }
                3 -> {
                    bindingView.imageLayout.text = "--"
                    bindingView.icon.visibility = View.GONE
                    bindingView.status.text = AppUtils.getString2(this, R.string.withdrawal_failed)
                    bindingView.status.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_failed))
                    bindingView.userRolesLayout.visibility = View.VISIBLE
                    bindingView.date.text = bean?.reasons
                }
            }
            // nationalityValue shows drawMoney for every status. The time below falls back to 0
            // seconds when the bean or create_time is null, and 5 seconds becomes 5000 ms.
            bindingView.nationalityValue.text = AppUtils.formatGroupedTwoDecimals(bean?.drawMoney)
            // create_time holds seconds, as for deposits.
            bindingView.time.text = DateUtils.formatDate((bean?.create_time ?: 0L) * 1000, "yyyy-MM-dd HH:mm")
            // The destination row shows drawBank directly, and moreInfoLayout shows the account
            // holder name, a field the deposit branch leaves unset.
            bindingView.countLayout.text = bean?.drawBank
            bindingView.moreInfoLayout.text = bean?.accountName
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(activity: CapitalRecordDetailsActivity) {
        activity.finish()
    }

    /**
     * Remove, long-press and empty-slot events take no action on this page; only image taps are
     * handled.
     */
    override fun onRemoveClick(position: Int) {
    }

    override fun onPictureLongPress(view: ImageView?, picture: Any?, pos: Int) {
    }

    override fun onEmptyItemClick() {
    }

    override fun onImageClick(imageView: ImageView, imageList: SparseArray<ImageView>, paths: List<Any>) {
        // Hands the tapped view, all thumbnail views and the image paths to the viewer helper.
        imageWatcherHelper.show(imageView, imageList, paths)
    }

    override fun onBackPressed() {
        // The viewer handles back first, and the activity closes only when handleBackPressed
        // returns false. Touching the lazy helper here builds it even if no image was ever opened.
        if (!imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_capitalrecorddetails)
        // The views are filled once per creation from the intent extras.
        showRecordDetails()
    }
}
