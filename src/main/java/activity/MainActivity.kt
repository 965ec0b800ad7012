package activity

import android.content.Intent
import android.os.Bundle
import app.UserStore
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.TabBarBinding
import event.JiaoYiSuccessEvent
import event.WebSocketEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.WebSocketManager
import views.TabView

/**
 * The tab shell: home, quotes, trade, assets and mine along the bottom bar. Screens that send the
 * user back here pass `isskip` = true with `type`, the index of the tab to show (0 home, 1 quotes,
 * 2 trade or open account); without `isskip` the shell opens on home. It also opens and closes
 * the quote socket on WebSocketEvent, and shows the trade tab on JiaoYiSuccessEvent.
 */
class MainActivity : BaseActivity<TabBarBinding>() {

    private lateinit var tabs: List<TabView>

    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)
        tabs = listOf(bindingView.tabHome, bindingView.tabMarket, bindingView.tabTrade, bindingView.tabAsset, bindingView.tabMine)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(tabFromIntent(intent))
        if (isLogin()) {
            WebSocketManager.getInstance(UserStore.getUserToken()).connect()
        }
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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebSocketEvent(event: WebSocketEvent) {
        val socket = WebSocketManager.getInstance(UserStore.getUserToken())
        if (event.isConnect) socket.connect() else socket.disconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTradeEvent(event: JiaoYiSuccessEvent) {
        selectTab(2)
    }
}
