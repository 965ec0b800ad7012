/*
 * Lists IPOs for the market passed in the fragment arguments, asking the server for status 1, and
 * reloads that list on pull-to-refresh, after an IPOSubSuccessEvent and after a ChangeOrderEvent.
 * A row tap opens the IPO details. The subscribe button routes by login state, account-open state
 * and the row's isSub value. The download button opens the prospectus either in an external viewer
 * or in the web view. When the account is not open, a popup is built whose close and toIpo buttons
 * are handled by this fragment's onClick.
 */
package fragment

import activity.IPODetailsActivity
import activity.IPOSubscribeActivity
import activity.LoginActivity
import activity.MainActivity
import activity.SubscribeRecordActivity
import activity.WebViewActivity
import adapter.SubscribeListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseFragment
import bean.RGZBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.SimpleListBindingBase
import net.http.params.RequestParams
import event.ChangeOrderEvent
import event.IPOSubSuccessEvent
import org.greenrobot.eventbus.Subscribe
import popWindow.DefPopWindow
import utils.AppUtils

class IpoListFragment : BaseFragment<SimpleListBindingBase>(), OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Read from the arguments in initView; initData sends whatever it holds at call time.
     */
    private var market: String? = null
    /**
     * Most recent popup, created in onItemChildClick when the account is not open and used by
     * onClick for its buttons.
     */
    private var popWindow: DefPopWindow? = null
    /**
     * Lazy, so the adapter is built on first use, after list, which is declared below, has been
     * initialized.
     */
    private val adapter by lazy { SubscribeListAdapter(list) }
    private var list = mutableListOf<RGZBean.ListBean>()
    override fun getLayoutRes() = R.layout.f_xgrg
    override fun initData() {
        // Fetches the list. Success ends the refresh as successful, toggles the empty view and
        // replaces the adapter data; failure only ends the refresh as failed, keeping the old
        // rows.
        val params = RequestParams()
        params.put("market", market)
        params.put("status", 1)
        ApiConfig.initApiService(mContext)
            .getIpoList(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<RGZBean>(mContext) {
                override fun onFailure(e: Throwable) {
                    bindView.rootLayout.finishRefresh(false)
                }

                override fun onSuccess(t: RGZBean) {
                    bindView.rootLayout.finishRefresh(true)
                    // An empty result still replaces the adapter data, so old rows disappear
                    // behind the empty view.
                    if (t.list.size == 0) {
                        bindView.emptyView.visibility = View.VISIBLE
                    } else {
                        bindView.emptyView.visibility = View.GONE
                    }
                    adapter.setNewInstance(t.list)
                }
            })
    }

    override fun initView() {
        market = argumentBundle.getString("market")

        bindView.rv.run {
            layoutManager = LinearLayoutManager(
                mContext
            )
            adapter = this@IpoListFragment.adapter
        }
        adapter.run {
            // Only child views registered here reach onItemChildClick.
            addChildClickViewIds(R.id.subscribeButton, R.id.downLoad)
            setOnItemChildClickListener(this@IpoListFragment)
            setOnItemClickListener(this@IpoListFragment)
        }
        // Pull-to-refresh simply repeats the same request.
        bindView.rootLayout.setOnRefreshListener {
            initData()
        }
    }

    @Subscribe
    fun event(messageEvent: IPOSubSuccessEvent?) {
        if (messageEvent != null) {
            initData()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                popWindow?.l()
            }

            R.id.toIpo -> {
                popWindow?.l()
                val bundle = Bundle()
                bundle.putInt("type", 2)
                bundle.putBoolean("isskip", true)
                // Opens MainActivity with type 2 and isskip true, but only while the host activity
                // is not finishing.
                if (!activity?.isFinishing!!) startActivity(MainActivity::class.java, bundle)
            }

            else -> {}
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        // Rows are read from the adapter's current data, the list the last successful response
        // installed.
        val data: List<RGZBean.ListBean> = (adapter as SubscribeListAdapter).data
        when (view.id) {
            // Logged out leads to login. With an opened account, isSub 0 opens the subscribe form
            // with the row's identity and any other value opens the subscription records; without
            // one, the popup is shown.
            R.id.subscribeButton -> if (!isLogin()) {
                startActivity(LoginActivity::class.java)
            } else {
                if (UserStore.isOpen()) {
                    if (data[position].isSub == 0) {
                        bundle.putInt("securityType", data[position].securityType)
                        bundle.putString("market", data[position].market)
                        bundle.putString("symbol", data[position].symbol)
                        startActivity(
                            IPOSubscribeActivity::class.java,
                            bundle
                        )
                    } else {
                        startActivity(
                            SubscribeRecordActivity::class.java
                        )
                    }
                } else {
                    // Account not opened yet: ask the user before subscribing
                    popWindow = DefPopWindow(mContext)
                    // The popup's content view provides the title text and the close and toIpo
                    // buttons, whose clicks come back to onClick.
                    popWindow?.h0(false)
                    val text = popWindow?.p()?.findViewById<TextView>(R.id.titleText_5d7)
                    text?.text = AppUtils.getString2(mContext, R.string.string_Open_demo_tip1)
                    popWindow?.p()?.findViewById<View>(R.id.close)?.setOnClickListener(this)
                    popWindow?.p()?.findViewById<View>(R.id.toIpo)?.setOnClickListener(this)
                    popWindow?.n0()
                }
            }

            R.id.downLoad -> {
                // A null prospectus does nothing. The ".pdf" check is exact and case-sensitive:
                // "…/a.pdf" goes to an external viewer, while "…/a.PDF" or "…/a.pdf?v=1" opens in
                // the web view with type 3.
                val url: String? = data[position].prospectus
                if (url == null) return
                if (url!!.endsWith(".pdf")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val uri: Uri = Uri.parse(data[position].prospectus)
                    intent.data = uri
                    startActivity(intent)
                } else {
                    bundle.putString("url", data[position].prospectus)
                    bundle.putInt("type", 3)
                    startActivity(WebViewActivity::class.java, bundle)
                }
            }

            else -> {}
        }
    }

    /**
     * Opens the IPO details screen for the tapped row, identified by market, symbol and security
     * type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: List<RGZBean.ListBean> = (adapter as SubscribeListAdapter).data
        val bundle = Bundle()
        bundle.putString("market", data[position].market)
        bundle.putString("symbol", data[position].symbol)
        bundle.putInt("securityType", data[position].securityType)
        startActivity(
            IPODetailsActivity::class.java,
            bundle
        )
    }

    /**
     * Changed orders reload the list so subscription state shown per row stays current.
     */
    @Subscribe
    fun event(messageEvent: ChangeOrderEvent?) {
        if (messageEvent != null) {
            initData()
        }
    }

}
