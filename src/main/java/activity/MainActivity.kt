package activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import app.UserStore
import base.BaseActivity
import bean.JJDLBean
import bean.UnReadCountBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSON
import com.brarero.R
import com.brarero.binding.TabBarBinding
import event.JiaoYiSuccessEvent
import event.KhSuccess
import event.LoginSuccessMessage
import event.NetWorkStatusEvent
import event.PushIntentEvent
import event.WebSocketDetailsEvent
import event.WebSocketEvent
import event.WebSocketMxEvent
import event.WebSocketOptionEvent
import event.WebSocketPankouEvent
import fragment.HomeFragment
import fragment.MineFragment
import fragment.OpenAccountFragment
import fragment.TradeTabsFragment
import fragment.TradeTabsFragment2
import fragment.WatchlistTabsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.WebSocketManager
import views.TabView

/**
 * The tab shell: home, quotes, trade, assets and mine along the bottom bar. Screens that send the
 * user back here pass `isskip` = true with `type`, the index of the tab to show (0 home, 1 quotes,
 * 2 trade or open account); without `isskip` the shell opens on home. It also opens and closes
 * the quote socket on WebSocketEvent, and shows the trade tab on JiaoYiSuccessEvent. The trade tab
 * is OpenAccountFragment until the user's account is opened (KhSuccess). A push tap opens its page,
 * and the unread message count feeds the home and mine badges. Quote socket frames are posted as
 * events by their type: Q a quote (to the watchlist for its request 0, else to the detail pages),
 * T a trade tick, O the order book, B the broker queue. A network that comes back after it was
 * lost posts NetWorkStatusEvent(1), on which the tabs and detail pages reload.
 */
class MainActivity : BaseActivity<TabBarBinding>() {

    private lateinit var tabs: List<TabView>
    private val fragments = arrayOfNulls<Fragment>(5)
    private var unreadCount = 0

    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)
        tabs = listOf(bindingView.tabHome, bindingView.tabMarket, bindingView.tabTrade, bindingView.tabAsset, bindingView.tabMine)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(tabFromIntent(intent))
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
        WebSocketManager.getInstance(UserStore.getUserToken()).setMessageListener(socketDispatcher)
        if (isLogin()) {
            WebSocketManager.getInstance(UserStore.getUserToken()).connect()
            // A push tapped while the app was closed is stored until the tabs are up.
            val pushIntent = UserStore.getPushIntent()
            UserStore.setPushIntent(PushIntentEvent())
            onPushIntent(pushIntent)
        }
    }

    private val socketDispatcher = object : WebSocketManager.MessageListener {
        override fun onConnected(headers: Map<String, List<String>>) {
        }

        override fun onMessage(text: String, requestId: Int) {
            val frame = JSON.parseObject(text)
            val bean = frame.toJavaObject(WebSocketBean::class.java)
            when (bean.type) {
                "Q" -> EventBus.getDefault().post(if (requestId == 0) WebSocketOptionEvent(bean) else WebSocketDetailsEvent(bean, frame))
                "T" -> EventBus.getDefault().post(WebSocketMxEvent(bean, frame))
                "O" -> EventBus.getDefault().post(WebSocketPankouEvent(bean, frame))
                "B" -> EventBus.getDefault().post(frame.toJavaObject(JJDLBean::class.java))
            }
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private var lost = false

        override fun onLost(network: Network) {
            lost = true
        }

        override fun onAvailable(network: Network) {
            if (lost) EventBus.getDefault().post(NetWorkStatusEvent(1))
            lost = false
        }
    }

    override fun onDestroy() {
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.getBooleanExtra("isskip", false)) {
            selectTab(tabFromIntent(intent))
        }
    }

    private fun tabFromIntent(intent: Intent?): Int {
        val type = if (intent?.getBooleanExtra("isskip", false) == true) intent.getIntExtra("type", 0) else 0
        return if (type in tabs.indices) type else 0
    }

    fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        currentTab = index
        val transaction = supportFragmentManager.beginTransaction()
        // A hidden tab pauses (its pages stop their live quotes) and resumes when shown again.
        fragments.forEach { if (it != null) transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val shown = fragments[index] ?: newTab(index).also {
            fragments[index] = it
            transaction.add(R.id.tab_right, it)
        }
        transaction.show(shown).setMaxLifecycle(shown, Lifecycle.State.RESUMED).commitNowAllowingStateLoss()
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment().apply { setMessageCount(unreadCount) }
        1 -> WatchlistTabsFragment()
        2 -> if (UserStore.isOpen()) TradeTabsFragment2() else OpenAccountFragment()
        3 -> TradeTabsFragment()
        else -> MineFragment().apply { setUnReadCount(unreadCount) }
    }

    /** The badges follow the unread count each time the tabs come back, e.g. from the message centre. */
    override fun onResume() {
        super.onResume()
        if (isLogin()) loadUnreadCount()
    }

    private fun loadUnreadCount() {
        ApiConfig.initApiService(this).getUnreadCount().compose(SchedulerTransformer.transformer())
            .compose(bindToLifecycle()).subscribe(object : ResultSubscriber<UnReadCountBean>(this) {
                override fun onSuccess(data: UnReadCountBean) {
                    unreadCount = data.unreadCount
                    (fragments[0] as? HomeFragment)?.setMessageCount(unreadCount)
                    (fragments[4] as? MineFragment)?.setUnReadCount(unreadCount)
                }

                override fun onFailure(error: Throwable) {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessMessage) {
        WebSocketManager.getInstance(UserStore.getUserToken()).connect()
        loadUnreadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountOpened(event: KhSuccess) {
        val openAccount = fragments[2] as? OpenAccountFragment ?: return
        supportFragmentManager.beginTransaction().remove(openAccount).commitNowAllowingStateLoss()
        fragments[2] = null
        if (currentTab == 2) selectTab(2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushIntent(event: PushIntentEvent) {
        when (event.pushType) {
            "news" -> startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", event.url))
            "mineMessage" -> startActivity(Intent(this, MineMessageActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebSocketEvent(event: WebSocketEvent) {
        val socket = WebSocketManager.getInstance(UserStore.getUserToken())
        if (event.isConnect) socket.connect() else socket.disconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTradeEvent(event: JiaoYiSuccessEvent) {
        // A trade tab made now opens on the order's pages (TradeTabsFragment2 and TradeTabsFragment read these).
        intent.putExtra("tradeType", event.tradeType).putExtra("market", event.market)
        selectTab(2)
    }
}
