/*
 * Shows the home feed: a paged news list whose header holds a banner carousel and a horizontal
 * strip of popular stocks, each pre-filled with null placeholder rows until real data arrives.
 * initView builds the list, the header and the placeholders, and onResume starts the first
 * loadNews when nothing has loaded yet. loadNews asks for the page held in page. Page 1 replaces
 * the news and banners, and later pages are appended. Each call also reloads the hot stocks. The
 * page counter and the dataLoaded flag are shared by pull-to-refresh, load-more, the
 * network-status event and the SwitchSuccess event, and all of them restart from page 1 except
 * load-more.
 */
package fragment

import activity.LoginActivity
import activity.MarkHotStockActivity
import activity.MineMessageActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.NewsAdapter
import adapter.TodayHotAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.LanguageSettings
import app.ThemeSettings
import app.UserStore
import base.BaseFragment
import bean.MarkHotStockBean
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.brarero.R
import com.brarero.binding.MainBannerBinding as FragmentHomeHeadBinding
import com.brarero.binding.HeaderRefreshBaseBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import net.http.params.RequestParams
import event.NetWorkStatusEvent
import event.SwitchSuccess
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.AppUtils
import views.LoadMoreView
import views.mzbanner.holder.BannerPageHolder

class HomeFragment : BaseFragment<HeaderRefreshBaseBinding>(), View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Next news page to request: 0 until initView sets it to 1, then requestPage + 1 after each
     * successful load, so it only exceeds 1 once the first page has arrived.
     */
    private var page = 0
    private val bannerList by lazy { mutableListOf<NewsBean.BannerBean?>() }
    private val hotStockList by lazy { mutableListOf<MarkHotStockBean.ListBean?>() }
    private val newsList by lazy { mutableListOf<NewsBean.ListBean?>() }
    /**
     * Lazy, so the adapters are built on first use and start on the same list instances that
     * initView and createHeaderView fill with placeholders.
     */
    private val adapterNews by lazy { NewsAdapter(newsList) }
    private val adapterTodayHot by lazy { TodayHotAdapter(hotStockList) }

    override fun getLayoutRes() = R.layout.f_discover
    /**
     * Inflated on the first getHeadBinding call and reused afterwards, so every header access
     * works on one view tree.
     */
    private  var headBinding: FragmentHomeHeadBinding?=null
    override fun initData() {}
    override fun initView() {
        page = 1
        bindView.rvNews.layoutManager = LinearLayoutManager(
            mContext
        )
        // Placeholder rows shown until the first page of news arrives
        newsList.clear()
        // Three null rows let the list show placeholders; the click listener ignores them because
        // getItem returns null.
        newsList.add(null)
        newsList.add(null)
        newsList.add(null)
        adapterNews.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val item = adapterNews.getItem(position)
            if (item != null) {
                // A relative link is prefixed with the API base URL, e.g. "news/9" becomes
                // ApiConfig.baseUrl + "news/9", before the platform and theme parameters are
                // appended.
                if (!item.url.isBlank()) {
                    // Relative links are resolved against the API host
                    if (!item.url.startsWith("http:") && !item.url.startsWith("https:")) {
                        item.url = ApiConfig.baseUrl + item.url
                    }
                    val bundle = Bundle()
                    bundle.putString("url", item.url + "&platform=android&bg=" + ThemeSettings.getTheme())
                    bundle.putInt("type", 1)
                    startActivity(WebViewActivity::class.java, bundle)
                }
            }
        }
        adapterNews.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more requests go to this fragment's onLoadMore, which decides whether a next page
        // may be fetched.
        adapterNews.loadMoreModule.setOnLoadMoreListener(this)
        // createHeaderView also inflates the header binding and wires the banner and hot-stock
        // strip, so it runs before the adapter is attached.
        adapterNews.addHeaderView(createHeaderView())
        bindView.rvNews.adapter = adapterNews
        bindView.toSearch.setOnClickListener(this)
        bindView.message.setOnClickListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }
    /**
     * Requests three popular stocks. Success replaces the strip's rows, and failure leaves
     * whatever is shown, placeholders included.
     */
    private fun loadHotStocks() {
        val params = RequestParams()
        params.put("pageSize", 3)
        ApiConfig.initApiService(mContext)
            .getPopularStocks(params)
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<MarkHotStockBean>(mContext) {
                override fun onSuccess(t: MarkHotStockBean) {
                    adapterTodayHot.setNewInstance(t.list)
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Builds the list header: a horizontal hot-stock list, a banner with one placeholder page and
     * the "today hot" entry, all from the shared header binding.
     */
    private fun createHeaderView(): View {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        getHeadBinding().rvHot.layoutManager = layoutManager
        // Placeholder rows shown until the hot stocks arrive
        hotStockList.clear()
        hotStockList.add(null)
        hotStockList.add(null)
        hotStockList.add(null)
        getHeadBinding().rvHot.adapter = adapterTodayHot
        adapterTodayHot.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val ListBean: MarkHotStockBean.ListBean? = adapterTodayHot.getItem(position)
            if (ListBean != null){
                val bundle = Bundle()
                bundle.putString("symbol", ListBean.symbol)
                bundle.putString("market", ListBean.market)
                bundle.putInt("securityType", ListBean.securityType)
                startActivity(StockDetailsActivity::class.java, bundle)
            }
        }

        // Placeholder page shown until the banners arrive
        bannerList.add(null)
        getHeadBinding().banner.setIndicatorRes(R.drawable.select,R.drawable.select_def)
        getHeadBinding().banner.setBannerPageClickListener { view, position ->
            if (bannerList[position] != null) {
                val url: String = bannerList[position]!!.linkUrl
                if (!url.isBlank()) {
                    val bundle = Bundle()
                    val prefix = if (isApiHost(url)) "?token=" + UserStore.getUserToken() + "&lang=" else "?lang="
                    bundle.putString(
                        "url",
                        bannerList[position]!!.linkUrl + prefix + LanguageSettings.getLanguageTag() + "&platform=android&bg=" + ThemeSettings.getTheme()
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                }
            }
        }
        getHeadBinding().banner.setPages(bannerList) { BannerViewHolder() }
        getHeadBinding().todayHot.setOnClickListener(this)
        return getHeadBinding().root
    }

    /**
     * Compares hosts without regard to case; a relative link or unparseable URL has no host and
     * yields false, so it never receives the token.
     */
    private fun isApiHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(Uri.parse(ApiConfig.baseUrl).host, ignoreCase = true)
    }

    /**
     * Stores the unread count and updates the badge only when resumed; otherwise onResume applies
     * the stored value. A count of 0 or less hides the badge.
     */
    fun setMessageCount(count: Int) {
        messageCount = count
        if (isResumed()) {
            bindView.messageBadge.setVisibility(if (count > 0) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Last count passed to setMessageCount, read by onResume when it sets the badge.
     */
    private var messageCount = 0
    /**
     * Pull-to-refresh reloads the hot stocks and restarts the news from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHotStocks()
        page = 1
        loadNews()
    }

    private fun loadNews() {
        // The shimmer covers only first-page loads; load-more uses the adapter's own footer.
        if (page == 1) bindView.loadingLayout.showShimmer(true)
        val params = RequestParams()
        // Captured so the callbacks act on the page this request asked for, even if page changes
        // before the response arrives.
        val requestPage = page
        params.put("page", requestPage)
        ApiConfig.initApiService(mContext).getHotInformation(
            params
        )
            .compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle())
            .subscribe(object : ResultSubscriber<NewsBean>(mContext) {
                override fun onFailure(e: Throwable) {
                    // page is left unchanged on failure, so the next load-more asks for the same
                    // page again.
                    if (requestPage == 1) {
                        bindView.loadingLayout.hideShimmer()
                        bindView.refreshLayout.finishRefresh()
                    } else {
                        adapterNews.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(t: NewsBean) {
                    // Any successful load marks data as present, which stops onResume and the
                    // network event from reloading.
                    dataLoaded = true
                    if (requestPage == 1) {
                        bindView.loadingLayout.hideShimmer()
                        bindView.refreshLayout.finishRefresh()
                        // Replaces the placeholder rows (or the previous feed) with a copy of the
                        // first page.
                        adapterNews.setNewInstance(t.list.toMutableList())
                        // bannerList is refilled in place and handed to the banner again. Autoplay
                        // starts only while resumed, because onPause pauses it and onResume
                        // restarts it.
                        bannerList.clear()
                        bannerList.addAll(t.banner)
                        getHeadBinding().banner.setPages(bannerList) { BannerViewHolder() }
                        if (isResumed) {
                            getHeadBinding().banner.start()
                        }
                    } else {
                        // An empty later page ends load-more; a non-empty one is appended.
                        if (t.list.isEmpty()) {
                            adapterNews.loadMoreModule.loadMoreEnd()
                        } else {
                            adapterNews.loadMoreModule.loadMoreComplete()
                            adapterNews.addData(t.list)
                        }
                    }
                    // For example, a successful load of page 3 sets page to 4 for the next
                    // load-more.
                    page = requestPage + 1
                }
            })
        // Hot stocks are reloaded alongside every news request, including load-more pages.
        loadHotStocks()
    }

    /**
     * Whether any news page has loaded successfully; checked by onResume and netConnect.
     */
    private var dataLoaded = false
    /**
     * Re-applies the refresh header colour, restarts the banner, shows the badge only for a
     * logged-in user with unread messages, and triggers the first load when none has succeeded.
     */
    override fun onResume() {
        super.onResume()
        val header: ClassicsHeader = bindView.refreshHeader
        setHeaderColor(mContext, header)
        getHeadBinding().banner.start()
        if (isLogin()) {
            bindView.messageBadge.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
        } else {
            bindView.messageBadge.visibility = View.GONE
        }
        if (!dataLoaded) {
            loadNews()
        }
    }

    /**
     * Pauses the banner so it does not scroll while the fragment is not visible; onResume starts
     * it again.
     */
    override fun onPause() {
        super.onPause()
        getHeadBinding().banner.pause()
    }

    /**
     * The message button leads to the login screen when no user is logged in.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.toSearch -> startActivity(SearchActivity::class.java)
            R.id.todayHot ->  {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                startActivity(MarkHotStockActivity::class.java, bundle)
            }
            R.id.message -> {
                if (isLogin()) {
                    startActivity(
                        MineMessageActivity::class.java
                    )
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * Inflates the header layout with no parent, so the view can be added as the adapter's header
     * later.
     */
    private fun getHeadBinding(): FragmentHomeHeadBinding {
        if (headBinding ==null){
             headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.banner_head, null, false)
        }
        return headBinding!!
    }
    /**
     * Stops the shimmer before the base class tears down the fragment.
     */
    override fun onDestroy() {
        bindView.loadingLayout.hideShimmer()
        super.onDestroy()
    }

    /**
     * page > 1 means the first page has loaded and page holds the next one to fetch; otherwise
     * load-more is ended instead of requesting.
     */
    override fun onLoadMore() {
        if (page > 1) {
            loadNews()
        } else {
            adapterNews.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Runs on the main thread. It is ignored while the fragment is not shown, and on status 1 it
     * reloads from page 1 only if no page has loaded yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event != null) {
            if (!isShow) return
            if (event.status == 1 && !dataLoaded) {
                page = 1
                loadNews()
            }
        }
    }

    /**
     * Builds each banner page from item_banner. A null entry draws the bundled banner drawable and
     * a real one loads its image URL, both with radius 20.
     */
    class BannerViewHolder : BannerPageHolder<NewsBean.BannerBean> {
        private var imageView: ImageView? = null

        @SuppressLint("InflateParams")
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_banner, null)
            imageView = view.findViewById(R.id.image)
            return view
        }

        override fun onBind(context: Context, position: Int, data: NewsBean.BannerBean?) {
            if (data == null) {
                AppUtils.loadRoundedRes(imageView, R.drawable.banner, 20)
            } else {
                AppUtils.loadRoundedUrl(imageView, data.image, 20)
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers it on the posting thread. It restarts the news
     * from page 1.
     */
    @Subscribe
    fun switchSuccess(messageEvent: SwitchSuccess?) {
        if (messageEvent != null) {
            page = 1
            loadNews()
        }
    }
}
