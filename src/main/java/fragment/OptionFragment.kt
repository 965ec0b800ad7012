/*
 * Shows a tabbed pager of four option lists and a one-time hint overlay. initView waits briefly,
 * then builds the tab titles from string resources and attaches the pager adapter and tab strip.
 * It registers the click listener only after that. initData separately decides from a stored flag
 * whether to show the hint, and clicking the hint hides it and stores the flag. onClick sends the
 * user to the edit screen or the login screen.
 */
package fragment

import activity.EditOptionalActivity
import activity.LoginActivity
import adapter.OptionalListPagerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.LanguageSettings
import app.storage.EventLogger
import base.BaseFragment
import com.brarero.R
import com.brarero.binding.TabPagerBaseBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import utils.AppUtils

class OptionFragment : BaseFragment<TabPagerBaseBinding2>(), View.OnClickListener {

    override fun getLayoutRes() = R.layout.f_option

    private fun initClickListeners() {

        bindView.let {
            it.optionButton.setOnClickListener(this)
        }
    }

    override fun initView()  {

        lifecycleScope.launchWhenCreated {
            // The pager setup runs 450 ms after the lifecycle reaches created, on the main
            // dispatcher, because it touches views.
            delay(450)
            withContext(Dispatchers.Main) {
                val titles = arrayOf(
                    AppUtils.getString2(context, R.string.option_title_follow),
                    AppUtils.getString2(context, R.string.option_title_crypto),
                    AppUtils.getString2(context, R.string.option_title_exclusive),
                    AppUtils.getString2(context, R.string.option_title_live)
                )
                bindView.let {adapterLocal ->
                    adapterLocal.viewPager.apply {
                        adapter = OptionalListPagerAdapter(childFragmentManager, titles)
                        currentItem = 0
                        // A limit of 4 keeps every one of the four tab pages alive while switching
                        // tabs.
                        offscreenPageLimit = 4
                    }
                    adapterLocal.tabLayout.setViewPager(adapterLocal.viewPager,titles)
                }
                initClickListeners()
            }
        }
    }


    override fun initData() {
        // The hint is shown until the user has dismissed it once
        if (!EventLogger.get("isOptionShow", false)) {
            bindView.let {
                // Only the exact tag "en" picks the English hint; any other tag, such as a
                // regional variant, shows the other hint.
                if (LanguageSettings.getLanguageTag() == "en") {
                    it.englishHint.visibility = View.VISIBLE
                    it.otherHint.visibility = View.GONE
                } else {
                    it.englishHint.visibility = View.GONE
                    it.otherHint.visibility = View.VISIBLE
                }
                it.optionHint.visibility = View.VISIBLE
                // Clicking anywhere on the overlay dismisses it and records the flag.
                it.optionHint.setOnClickListener {
                    bindView.optionHint.visibility = View.GONE
                    EventLogger.put("isOptionShow", true)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Only a view with id etInput triggers navigation; logged-in users go to editing, others
        // to login.
        if (v.id == R.id.etInput) {
            if (isLogin()) {
                startActivity(EditOptionalActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
    }
}
