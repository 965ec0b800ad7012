/*
 * Shows a two-tab pager under a custom title strip, plus a search icon that opens SearchActivity.
 * initView defers the pager setup and indicator binding to a lifecycle coroutine, while the icon's
 * click listener is set at once.
 */
package fragment

import activity.SearchActivity
import adapter.OptionMarketPagerAdapter
import android.content.Context
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.IndicatorPagerBinding
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import utils.AppUtils
import views.ScaleTransitionPagerTitleView

/**
 * 自选列表区域
 */
class WatchlistTabsFragment : BaseFragment<IndicatorPagerBinding>() {
    /**
     * Tab labels. Their count sets both the number of indicator tabs and the pager's offscreen
     * limit.
     */
    private val titles: Array<String> by lazy {
        arrayOf(
            AppUtils.getResString(mContext, R.string.s_zx),
            AppUtils.getResString(mContext, R.string.s_sc)
        )
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Switches AutoSize to ignore the system font scale before each title view is
                // made.
                AutoSizeConfig.getInstance().setExcludeFontScale(true)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.tv.text = titles[index]
                simplePagerTitleView.setOnClickListener {
                    bindView.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null draws no indicator line.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        bindView.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(bindView.magicIndicator, bindView.viewPager)
    }

    override fun initView() {
        // launchWhenCreated runs this block once the fragment's lifecycle is at least CREATED. The
        // indicator is built after the adapter is set, so ViewPagerHelper binds to a pager that
        // already has its pages.
        lifecycleScope.launchWhenCreated {
            bindView.viewPager.adapter = OptionMarketPagerAdapter(childFragmentManager)
            bindView.viewPager.setCanScrollable(true)// 设置ViewPager可以滑动
            bindView.viewPager.currentItem = 0
            // With two tabs, this keeps both pages alive when switching between them.
            bindView.viewPager.offscreenPageLimit = titles.size

            initIndicator()
        }

        bindView.iconImage.setOnClickListener { startActivity(SearchActivity::class.java) }
    }

    override fun getLayoutRes(): Int =
        R.layout.f_hq

    override fun initData() {

    }


}
