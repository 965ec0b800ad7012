/*
 * Shows a security's buy and sell broker queues in two RecyclerViews, each holding exactly maxRows
 * rows. In each list, a type-0 row is a price level and the type-1 rows after it are that level's
 * brokers or blank fillers. setHttpData replaces both lists from a snapshot, takes prices from the
 * snapshot and switches between the empty and content layouts. setWsData and
 * refreshLevelsFromDepth read price and volume from panKouView's bidList and askList and apply the
 * result through the diff callback. setSecurity stores the name, open price and precision that the
 * adapters and the trade button use.
 */
package views

import activity.MaiPanActivity
import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguageSettings
import app.storage.EventLogger
import bean.ItemQueueBean
import bean.JJDLBean
import com.brarero.R
import com.brarero.binding.DualListBindingBase
import utils.AppUtils
import utils.QueueItemDiffCallback
import utils.WrapContentLinearLayoutManager

class QueueView(
    mContext: Context,
    panKouView: PanKouView,
    market: String,
    symbol: String,
    securityType: Int
) : LinearLayout(mContext, null, 0) {

    /**
     * The three name maps stay null until the first translateBrokerName call loads them. Only a
     * null English map triggers a reload, so if that map is absent, all three are fetched again on
     * every call.
     */
    private var brokerEnNames: Map<String, String>? = null
    private var brokerZhNames: Map<String, String>? = null
    private var brokerTcNames: Map<String, String>? = null


    /**
     * 由经纪队列数据生成列表项：
     * - 每个档位之后跟随该档位的经纪行；
     * - 总行数固定为 maxRows，不足时用空行补足。
     */
    private fun buildQueueItems(
        fromDepth: Boolean,
        isBuy: Boolean,
        queues: List<JJDLBean.DetailBean.QueueBean>
    ): MutableList<ItemQueueBean> {
        // Example with maxRows 10: level 1 with 3 brokers and level 2 with 8 brokers gives D1, B,
        // B, B, D2 and five brokers, so the last 3 brokers are dropped. A single level with 2
        // brokers gives 3 rows plus 7 fillers.
        val result = mutableListOf<ItemQueueBean>()

        var depthIndex = 0
        // 遍历档位，直到总行数达到深度上限
        while (depthIndex < queues.size && result.size < maxRows) {
            val q = queues[depthIndex]

            val depthItem = ItemQueueBean(0)
            depthItem.level = q.level

            if (fromDepth) {
                if (isBuy) {
                    // q.level is treated as 1-based, so level 1 reads bidList[0]. A level past the
                    // end of the list leaves this row without a price or volume from the depth
                    // data.
                    if (depthItem.level - 1 < panKouView.bidList.size) {
                        depthItem.price = panKouView.bidList[depthItem.level - 1].price
                        depthItem.num = panKouView.bidList[depthItem.level - 1].num
                    }
                } else {
                    if (depthItem.level - 1 < panKouView.askList.size) {
                        depthItem.price = panKouView.askList[depthItem.level - 1].price
                        depthItem.num = panKouView.askList[depthItem.level - 1].num
                    }
                }
            } else {
                depthItem.price = q.price
                depthItem.num = q.num
            }
            result.add(depthItem)

            // 若窗口已满，不再追加经纪队列行
            if (result.size >= maxRows) {
                depthIndex++
                continue
            }

            // 将经纪队列放到该深度档位之后
            q.list?.forEach {
                // forEach cannot break, so each add is guarded instead, and any brokers past the
                // limit are silently skipped.
                if (result.size < maxRows) {
                    val brokerItem = ItemQueueBean(1)
                    brokerItem.brokerId = it.brokerId
                    brokerItem.brokerName = translateBrokerName(it.brokerId)
                    result.add(brokerItem)
                }
            }

            depthIndex++
        }

        // 如果需要，用空档位补足到 maxRows
        while (result.size < maxRows) {
            // Fillers are broker-type rows with an empty id and name. Because of them, each list
            // always ends with exactly maxRows entries.
            val emptyItem = ItemQueueBean(1)
            emptyItem.brokerId = ""
            emptyItem.brokerName = ""
            result.add(emptyItem)
        }

        return result
    }

    private fun translateBrokerName(brokerId: String): String {
        if (brokerEnNames == null) {
            brokerEnNames = EventLogger.get("brokerEn") as Map<String, String>?
            brokerZhNames = EventLogger.get("brokerZh") as Map<String, String>?
            brokerTcNames = EventLogger.get("brokerTc") as Map<String, String>?
        }
        // "zh-CN" looks up Simplified first and falls back to English, "tc" looks up Traditional
        // first and falls back to English, and any other tag tries English, then Simplified. A
        // blank name counts as missing, and if nothing is found the result is "".
        val lang = LanguageSettings.getLanguageTag()
        return when (lang) {
            "zh-CN" -> {
                var name = brokerZhNames?.get(brokerId)
                if (name.isNullOrBlank()) {
                    name = brokerEnNames?.get(brokerId)
                }
                name ?: ""
            }
            "tc" -> {
                var name = brokerTcNames?.get(brokerId)
                if (name.isNullOrBlank()) {
                    name = brokerEnNames?.get(brokerId)
                }
                name ?: ""
            }
            else -> {
                var name = brokerEnNames?.get(brokerId)
                if (name.isNullOrBlank()) {
                    name = brokerZhNames?.get(brokerId)
                }
                name ?: ""
            }
        }
    }

    /**
     * Both lists get this setup. The cache of 10 matches maxRows. Turning change animations off
     * means a row updated by the diff is rebound in place rather than cross-faded.
     */
    private fun setRv(rv: RecyclerView) {
        AppUtils.setupFixedRecycler(rv)
        rv.setItemViewCacheSize(10)
        rv.itemAnimator?.addDuration = 200
        rv.itemAnimator?.removeDuration = 200
        rv.itemAnimator?.moveDuration = 200
        rv.itemAnimator?.changeDuration = 200
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private val mQueueBuyAdapter by lazy { BrokerQueueBuyAdapter(null) }
    private val mQueueSellAdapter by lazy { BrokerQueueSellAdapter(null) }
    /**
     * The layout is inflated and attached to this LinearLayout while properties initialise. Those
     * initialisers run in declaration order, so binding and maxRows are both ready when the init
     * block below runs.
     */
    private val binding: DualListBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_queue, this, true)

    /**
     * Kept so that building from depth and refreshLevelsFromDepth can read the current bidList and
     * askList at call time.
     */
    val panKouView = panKouView
    private var name = ""
    private var price = 0.0
    /**
     * Sent to the trade screen as "precision"; it stays 2 until setSecurity is called.
     */
    private var depthType = 2


    /**
     * This should be called before the trade button is used: until openPrice is nonzero, the click
     * handler returns without doing anything.
     */
    fun setSecurity(depthType: Int, openPrice: Double, name: String) {
        this.name = name
        this.depthType = depthType
        this.price = openPrice
        mQueueBuyAdapter.setPriceParams(depthType, openPrice)
        mQueueSellAdapter.setPriceParams(depthType, openPrice)
    }

    // 买卖队列各自显示的行数
    private val maxRows = 10

    init {
        binding.buyJjRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.bg))
        binding.sellJjRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.bgBrokerSell))

        setRv(binding.buyJjRv)
        binding.buyJjRv.layoutManager = WrapContentLinearLayoutManager(mContext)
        mQueueBuyAdapter.setDiffCallback(QueueItemDiffCallback())
        binding.buyJjRv.adapter = mQueueBuyAdapter
        setRv(binding.sellJjRv)
        binding.sellJjRv.layoutManager = WrapContentLinearLayoutManager(mContext)
        mQueueSellAdapter.setDiffCallback(QueueItemDiffCallback())
        binding.sellJjRv.adapter = mQueueSellAdapter
        binding.tradeLayout.setOnClickListener {
            // 防护：价格为0时不允许交易
            if (price == 0.0) {
                return@setOnClickListener
            }
            
            // The extras come from constructor arguments, so the trade screen gets this view's
            // market and symbol. The name, the close and the precision come from setSecurity.
            val bundle = Bundle()
            bundle.putInt("securityType", securityType)
            bundle.putString("market", market)
            bundle.putString("symbol", symbol)
            bundle.putString("name", name)
            bundle.putDouble("colse", price)
            bundle.putInt("precision", depthType)
            val intent = Intent(mContext, MaiPanActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Only switches to the empty state, and only when the buy list is empty. The sell list is not
     * checked, and only setHttpData shows the content again.
     */
    fun updateEmptyView() {
        if (mQueueBuyAdapter.data.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * 使用深度数据更新经纪队列中档位行的档位、价格和数量
     */
    fun refreshLevelsFromDepth() {
        // 更新买盘经纪队列
        var mQueueBuyList = mQueueBuyAdapter.data
        // A row with a positive level that maps into bidList is rebuilt as a fresh type-0 row; for
        // example, level 3 reads bidList[2] and takes its depthNo, price and num. Every other row
        // object is carried over, so the count and order of rows stay the same.
        if (mQueueBuyList.size > 0) {
            val mQueueBuyListNew = ArrayList<ItemQueueBean>()
            for (i in mQueueBuyList.indices) {
                if (mQueueBuyList[i].level > 0 && mQueueBuyList[i].level - 1 < panKouView.bidList.size) {
                    // 使用深度数据更新档位信息
                    val mQueueBean = ItemQueueBean(0)
                    mQueueBean.level = panKouView.bidList[mQueueBuyList[i].level - 1].depthNo
                    mQueueBean.price = panKouView.bidList[mQueueBuyList[i].level - 1].price
                    mQueueBean.num = panKouView.bidList[mQueueBuyList[i].level - 1].num
                    mQueueBuyListNew.add(mQueueBean)
                } else {
                    mQueueBuyListNew.add(mQueueBuyList[i])
                }
            }
            // A new list with new objects lets QueueItemDiffCallback, set in init, compare old
            // rows with new ones and update only the rows that changed.
            mQueueBuyAdapter.setDiffNewData(mQueueBuyListNew)
        }

        // 更新卖盘经纪队列
        var mQueueSellList = mQueueSellAdapter.data
        if (mQueueSellList.size > 0) {
            val mQueueSellListNew = ArrayList<ItemQueueBean>()
            for (i in mQueueSellList.indices) {
                // The same rule as for the buy side applies, using askList.
                if (mQueueSellList[i].level > 0 && mQueueSellList[i].level - 1 < panKouView.askList.size) {
                    // 使用深度数据更新档位信息
                    val mQueueBean = ItemQueueBean(0)
                    mQueueBean.level = panKouView.askList[mQueueSellList[i].level - 1].depthNo
                    mQueueBean.price = panKouView.askList[mQueueSellList[i].level - 1].price
                    mQueueBean.num = panKouView.askList[mQueueSellList[i].level - 1].num
                    mQueueSellListNew.add(mQueueBean)
                } else {
                    mQueueSellListNew.add(mQueueSellList[i])
                }
            }
            mQueueSellAdapter.setDiffNewData(mQueueSellListNew)
        }
    }

    fun setHttpData(JJDL: JJDLBean) {
        if (JJDL.detail != null) {
            // queueNum counts queue levels, not rows. If both sides arrive empty it stays 0 and
            // the empty state is shown, even though each adapter now holds maxRows filler rows.
            var queueNum = 0
            if (JJDL.detail!!.buy != null) {
                queueNum += JJDL.detail!!.buy!!.size
                // setNewInstance replaces the list without diffing. When a side is null, its
                // adapter keeps its previous rows.
                mQueueBuyAdapter.setNewInstance(buildQueueItems(false, true, JJDL.detail!!.buy!!))
            }
            if (JJDL.detail!!.sell != null) {
                queueNum += JJDL.detail!!.sell!!.size
                mQueueSellAdapter.setNewInstance(buildQueueItems(false, false, JJDL.detail!!.sell!!))

            }
            if (queueNum > 0) {
                binding.emptyLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            }
        } else {
            // Here contentLayout is hidden in favour of the empty state.
            binding.emptyLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setWsData(queueList: JJDLBean.DetailBean) {
        // Pushes are applied only after the sell list holds rows, which setHttpData normally
        // provides. Until then, updates for both sides are dropped. A null side leaves its list
        // unchanged, and the rows built here take price and volume from panKouView rather than
        // from the push.
        if (mQueueSellAdapter.data.size > 0) {
            // 处理买盘经纪排队数据
            queueList.buy?.let { buyData ->
                mQueueBuyAdapter.setDiffNewData(buildQueueItems(true, true, buyData))
            }

            // 处理卖盘经纪排队数据
            queueList.sell?.let { sellData ->
                mQueueSellAdapter.setDiffNewData(buildQueueItems(true, false, sellData))
            }
        }
    }

}
