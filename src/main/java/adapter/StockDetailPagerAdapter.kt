/*
 * Supplies the pages of a stock detail pager, choosing each page's fragment and arguments from its
 * position, the market and the two security types. Each page kind is a lazily made fragment held
 * for the adapter's life, so a repeated getItem for a position returns the same instance with a
 * freshly built bundle. Some pages get a web address built from the API base URL and the current
 * token, language, theme and up/down settings. As a state pager, it may destroy pages out of view
 * and keep their saved state.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import api2.ApiConfig
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import app.UserStore
import base.FragmentFactory
import fragment.NoticeListFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockDetailFragment2
import fragment.StockDetailFragment3
import fragment.StockDetailFragment4
import fragment.WarrantsFragment

class StockDetailPagerAdapter(fm: FragmentManager, private val titles: Array<String>,
                              private val symbol: String?, private val market: String?,
                              private val securityType: Int, private val warrantSymbol: String?,
                              private val warrantSecurityType: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Public, so other code can reach this page; it is built on first access, whether that comes
     * from getItem or from outside.
     */
    val quotesFragment: QuotesFragment by lazy {
        FragmentFactory.newClassInstance(QuotesFragment::class.java)
    }
    val newsFragment: StockDetailFragment by lazy {
        FragmentFactory.newClassInstance(StockDetailFragment::class.java)
    }
    val userFragment: StockDetailFragment4 by lazy {
        FragmentFactory.newClassInstance(StockDetailFragment4::class.java)
    }
    val warrantsFragment: WarrantsFragment by lazy {
        FragmentFactory.newClassInstance(WarrantsFragment::class.java)
    }
    val noticeFragment: NoticeListFragment by lazy {
        FragmentFactory.newClassInstance(NoticeListFragment::class.java)
    }
    val financeFragment: StockDetailFragment3 by lazy {
        FragmentFactory.newClassInstance(StockDetailFragment3::class.java)
    }
    val summaryFragment: StockDetailFragment2 by lazy {
        FragmentFactory.newClassInstance(StockDetailFragment2::class.java)
    }
    /**
     * A second warrants instance, used on page 4; together with the branches below, this keeps
     * pages 3 and 4 from ever receiving the same warrants fragment.
     */
    private val warrantsFragment2: WarrantsFragment by lazy {
        FragmentFactory.newClassInstance(WarrantsFragment::class.java)
    }
    /**
     * True for a warrant security type of 11, 12 or 13; fixed at construction.
     */
    private val isWarrant = warrantSecurityType == 11 || warrantSecurityType == 12 ||
            warrantSecurityType == 13

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // Only the quote page can switch to the warrant symbol and type; the market is the same in
        // both branches.
        return if (position == 0) {
            if (isWarrant) {
                bundle.putString("symbol", warrantSymbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", warrantSecurityType)
            } else {
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
            }
            quotesFragment.arguments = bundle
            quotesFragment
        } else {
            // Every later page starts from the main symbol, market and security type, even when
            // the warrant type marks a warrant.
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            when (position) {
                1 -> {
                    newsFragment.arguments = bundle
                    newsFragment
                }
                2 -> {
                    userFragment.arguments = bundle
                    userFragment
                }
                3 -> {
                    // Page 3 is the warrants list for a warrant, or for security type 2 on HKEX,
                    // with type 2 added only in the warrant case; security type 2 on another
                    // market gets the notice list.
                    if (isWarrant || (securityType == 2 && "HKEX" == market)) {
                        if (isWarrant) {
                            bundle.putInt("type", 2)
                        }
                        warrantsFragment.arguments = bundle
                        warrantsFragment
                    } else {
                        noticeFragment.arguments = bundle
                        noticeFragment
                    }
                }
                4 -> {
                    // On HKEX page 4 is a warrants list, using the second instance for a warrant
                    // or security type 2 and the first otherwise; on other markets it is the
                    // finance web page with type 1.
                    if ("HKEX" == market) {
                        if (isWarrant) {
                            bundle.putInt("type", 2)
                        }
                        val page = if (isWarrant || securityType == 2) warrantsFragment2 else warrantsFragment
                        page.arguments = bundle
                        page
                    } else {
                        // Settings are read when the page is built, and the up/down mode is sent
                        // one higher than stored, so mode 0 is sent as 1.
                        bundle.putString("url", ApiConfig.baseUrl + "static/app_page/finance.html?token=" + UserStore.getUserToken()
                                + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg="
                                + ThemeSettings.getTheme() + "&symbol=" + symbol + "&market=" + market + "&securityType="
                                + securityType + "&upDownTpye=" + (UpDownSettings.getUpDownMode() + 1))
                        bundle.putInt("type", 1)
                        financeFragment.arguments = bundle
                        financeFragment
                    }
                }
                5 -> {
                    // On HKEX the finance page sits at position 5; elsewhere position 5 is the
                    // profile page.
                    if ("HKEX" == market) {
                        bundle.putString("url", ApiConfig.baseUrl + "static/app_page/finance.html?token=" + UserStore.getUserToken()
                                + "&lang=" + LanguageSettings.getLanguageTag() + "&platform=android&bg="
                                + ThemeSettings.getTheme() + "&symbol=" + symbol + "&market=" + market + "&securityType="
                                + securityType + "&upDownTpye=" + (UpDownSettings.getUpDownMode() + 1))
                        bundle.putInt("type", 1)
                        financeFragment.arguments = bundle
                        financeFragment
                    } else {
                        // The profile address carries no up/down mode, unlike the finance address.
                        bundle.putString("url", "${ApiConfig.baseUrl}static/app_page/profile.html?token=${UserStore.getUserToken()}" +
                                "&lang=${LanguageSettings.getLanguageTag()}&platform=android" +
                                "&bg=${ThemeSettings.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType")
                        bundle.putInt("type", 2)
                        summaryFragment.arguments = bundle
                        summaryFragment
                    }
                }
                else -> {
                    // Position 6 and beyond, when the titles allow them, all reuse the single
                    // summary fragment with the profile address.
                    bundle.putString("url", "${ApiConfig.baseUrl}static/app_page/profile.html?token=${UserStore.getUserToken()}" +
                            "&lang=${LanguageSettings.getLanguageTag()}&platform=android" +
                            "&bg=${ThemeSettings.getTheme()}&symbol=$symbol&market=$market&securityType=$securityType")
                    bundle.putInt("type", 2)
                    summaryFragment.arguments = bundle
                    summaryFragment
                }
            }
        }
    }
}
