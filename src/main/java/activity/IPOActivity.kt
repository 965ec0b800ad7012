/*
 * Shows a three-tab pager of subscription stages for one market taken from the launching intent,
 * with a header whose right icon opens the subscription record or, when no user is logged in, the
 * login screen.
 */
package activity

import adapter.MarketTabPagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.brarero.binding.TabLayoutPagerBinding
import utils.AppUtils
import com.brarero.R

class IPOActivity : BaseActivity<TabLayoutPagerBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_xgrg)
        initViews()
    }

    private fun initViews() {
        // The market extra is required: the !! below throws if it is absent, and every tab
        // receives this same value.
        val market = getIntentExtras().getString("market")
        val titles = arrayOf(
            AppUtils.getString2(this, R.string.ipo_subscribing),
            AppUtils.getString2(this, R.string.ipo_to_be_listed),
            AppUtils.getString2(this, R.string.ipo_listed)
        )
        bindingView.includedHeader.let { header ->
            header.titleText.text = AppUtils.getString2(this, R.string.ipo_centre)
            header.ivRight.visibility = View.VISIBLE
            header.ivRight.setImageResource(R.mipmap.ipo_record)
            header.ivRight.setOnClickListener(this)
            header.iconImage.setOnClickListener { v ->
                fun closeActivity(activity: IPOActivity, view: View) {
                    activity.finish()
                }
                closeActivity(this, v)
            }
        }
        // Swiping between pages is turned off, so pages change only through the tab strip.
        bindingView.viewPager.setCanScrollable(false)

        val slidingTabLayout = bindingView.tabLayout
        val adapter =
            MarketTabPagerAdapter(supportFragmentManager, titles, market!!)
        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.setCurrentItem(0)
        // A limit of 3 covers all three pages, so none is destroyed while switching tabs.
        bindingView.viewPager.offscreenPageLimit = 3
        slidingTabLayout.setViewPager(
            bindingView.viewPager,
            titles
        )
    }

    /**
     * Only the header's right icon is wired to this listener.
     */
    override fun onClick(v: View) {
        if (!isLogin()) {
            baseStartActivity(LoginActivity::class.java, false)
        } else {
            baseStartActivity(SubscribeRecordActivity::class.java, false)
        }
    }
}
