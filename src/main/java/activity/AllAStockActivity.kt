/*
 * Shows a three-tab pager whose tab titles and screen title depend on the "type" extra, plus a
 * dropdown menu of three options. Each option posts an AllAStockEvent with its own type code over
 * the default EventBus. The popup and its content view are built once, on the first open, and
 * reused after that. Because of this, the text colours set by the last choice are still there the
 * next time the menu opens.
 */
package activity

import adapter.PositionPagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ViewPagerLayoutBinding
import event.AllAStockEvent
import org.greenrobot.eventbus.EventBus
import utils.AppUtils

class AllAStockActivity: BaseActivity<ViewPagerLayoutBinding>(), View.OnClickListener {

    /**
     * Stays null until the first showPopup call; after that the same window is shown again instead
     * of being rebuilt.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Inflated on first access only, so the popup keeps the same content view, and its text
     * colours, across every show.
     */
    private val viewLazy: View by lazy {
        View.inflate(this, R.layout.pop_allastock, null)
    }

    private fun getView():View {
        return viewLazy
    }

    private fun showPopup() {
        // Window setup and the three click listeners run only on this first call; later calls skip
        // straight to showAsDropDown.
        if (popupWindow == null) {
            popupWindow = PopupWindow(getView(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.animationStyle = R.style.PopupAnimation
            //更新popup状态
            popupWindow?.update()
            val zjjlxbView = getView().findViewById<TextView>(R.id.zjjlxb)
            val zfbView = getView().findViewById<TextView>(R.id.zfb)
            val ccbView = getView().findViewById<TextView>(R.id.ccb)
            // Each option highlights itself, dims the other two, and dismisses the menu before
            // posting. The codes posted are 2 here, 1 for zfbView and 3 for ccbView; the receiving
            // subscribers decide what they mean.
            zjjlxbView.setOnClickListener {
                val event = AllAStockEvent()
                zjjlxbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second))
                zfbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                ccbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                popupWindow?.dismiss()
                event.type = 2
                EventBus.getDefault().post(event)
            }
            zfbView.setOnClickListener {
                val event = AllAStockEvent()
                zfbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second))
                zjjlxbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                ccbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                popupWindow?.dismiss()
                event.type = 1
                EventBus.getDefault().post(event)
            }
            ccbView.setOnClickListener {
                val event = AllAStockEvent()
                ccbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_second))
                zjjlxbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                zfbView.setTextColor(AppUtils.getSkinColor(this, R.color.text_color_unselected))
                popupWindow?.dismiss()
                event.type = 3
                EventBus.getDefault().post(event)
            }

        }
        // Runs on every call and anchors the menu directly below the divider with no offset.
        popupWindow?.showAsDropDown(bindingView.divider, 0, 0)
    }

    private fun initTabs() {
        val intent = getIntentExtras()
        // getInt returns 0 when the key is missing, so any value other than 1, including a missing
        // one, selects the second set of titles.
        val type = intent.getInt("type")
        var ss: Array<String>
        if (type == 1) {
            val s1 = AppUtils.getResString(this, R.string.s_qbgg)
            val s2 = AppUtils.getResString(this, R.string.s_ggth)
            val s3 = AppUtils.getResString(this, R.string.s_ggts)
            ss = arrayOf(s1,s2,s3)
            bindingView.baseHead.titleText.text = AppUtils.getResString(this, R.string.s_qbgg)
        } else {
            val s1 = AppUtils.getResString(this, R.string.s_qbag)
            val s2 = AppUtils.getResString(this, R.string.s_hgt)
            val s3 = AppUtils.getResString(this, R.string.s_sgt)
            ss = arrayOf(s1,s2,s3)
            bindingView.baseHead.titleText.text = AppUtils.getResString(this, R.string.s_qbag)
        }
        bindingView.baseHead.iconImage.setOnClickListener { finish() }

        // The adapter gets the same titles array and type, so the page count matches the three
        // tabs.
        val fragmentPagerItemAdapter = PositionPagerAdapter(supportFragmentManager,
                ss, type)
        bindingView.viewPager.setAdapter(fragmentPagerItemAdapter)
        bindingView.tabLayout.setViewPager(bindingView.viewPager, ss)
        bindingView.viewPager.setCurrentItem(0)
        bindingView.tabLayout.setCurrentTab(0)
        // A limit of 3 with three pages keeps every page alive while the user switches tabs.
        bindingView.viewPager.setOffscreenPageLimit(3)
        bindingView.backImage.setOnClickListener(this)
    }

    /**
     * Only a view whose id is right_image opens the menu; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.right_image) {
            showPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_allastockde)
        // initTabs reads views through bindingView, so the layout is set first.
        initTabs()

    }

}
