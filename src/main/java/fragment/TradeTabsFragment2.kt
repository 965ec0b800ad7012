/*
 * Hosts a one-tab pager of account pages under a custom title strip, and refreshes the stored
 * account list from the server each time the fragment resumes. initView builds the pager from
 * titles first, then the indicator. The indicator is bound to that same pager, so taps and swipes
 * stay in step. A JiaoYiSuccessEvent moves the pager to the page given by its tradeType.
 */
package fragment

import adapter.AccountListPagerAdapter
import android.content.Context
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseFragment
import bean.AssetListBean
import com.brarero.R
import com.brarero.binding.MagicTabBinding
import event.JiaoYiSuccessEvent
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import views.ScaleTransitionPagerTitleView
import api2.ApiConfig
import com.alibaba.fastjson.JSONObject
import app.UserStore

class TradeTabsFragment2 : BaseFragment<MagicTabBinding>() {
    private val titles: Array<String> by lazy {
        arrayOf(
            AppUtils.getResString(mContext, R.string.s_zh),
        )
    }

    /**
     * Requests the asset list with an empty query and stores the returned list in UserStore. A
     * failure is ignored, which leaves the stored accounts as they were.
     */
    private fun getAssetAccount() {
        val subscribe =
            ApiConfig.initApiService(mContext).getAssetList(JSONObject()).compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
        subscribe.subscribe(object : ResultSubscriber<AssetListBean>(mContext) {
            override fun onSuccess(t: AssetListBean) {
                val listBean: List<AssetListBean.ListBean?>? = t.list

                UserStore.setAccounts(t.list)
            }

            override fun onFailure(e: Throwable) {
            }
        })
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

            // Returning null draws no indicator line under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        bindView.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(bindView.indicator, bindView.viewPager)
    }

    override fun initView() {
        var tradeType = 0
        activity?.let {
            it.intent?.let {
                tradeType = it.getIntExtra("tradeType", 0)
            }
        }
        bindView.viewPager.adapter = AccountListPagerAdapter(childFragmentManager, titles)
        bindView.viewPager.currentItem = 0
        // Keeps every tab's page in memory, because the limit equals the tab count.
        bindView.viewPager.offscreenPageLimit = titles.size
        initIndicator()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the accounts are fetched again after
        // returning from another screen.
        getAssetAccount()
    }

    override fun getLayoutRes(): Int =
        R.layout.f_trade

    override fun initData() {
    }
    @Subscribe
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // Switches only when the pager is not already on that page.
        if (bindView.viewPager.currentItem!=event.tradeType)
            bindView.viewPager.setCurrentItem(event.tradeType)
    }

}
