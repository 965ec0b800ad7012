/*
 * Shows a two-sided order book: bid levels in one RecyclerView, ask levels in another, and a
 * buy/sell ratio bar with percentage labels. setHttpData seeds both adapters from a WDBean
 * snapshot, records how many levels each side has, and sets the titles and the empty or content
 * state. onDepthUpdate then rebuilds askList and bidList from a websocket JSON object for HKEX, US
 * or SZSE/SSE. It flags each level whose volume differs from the row on screen and pushes copies
 * through setDiffNewData. The SZSE/SSE branch reads as many levels as the last setHttpData call
 * counted, so that call must come first for those markets.
 */
package views

import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.WDBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.brarero.R
import com.brarero.binding.PanKouBinding
import utils.AppUtils
import utils.WDItemDiffCallback
import utils.WrapContentLinearLayoutManager

class PanKouView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added straight into this
     * LinearLayout.
     */
    private val binding : PanKouBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pan_kou, this, true)

    /**
     * Runs over 200 ms from the bar's previous value to the new one; callers then store the target
     * in buyProgress so the next animation starts where this one ends.
     */
    private fun animateProgress(progressBar: ProgressBar, from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 200
            addUpdateListener { updateProgressValue(progressBar, it) }
        }.start()
    }

    private fun updateProgressValue(
        progressBar: ProgressBar,
        valueAnimator: ValueAnimator
    ) {
        progressBar.progress = valueAnimator.animatedValue as Int
    }

    /**
     * Last target value of the buy bar; sellProgress is always kept at 100 minus it.
     */
    private var buyProgress = 0
    private var sellProgress = 0
    /**
     * Both adapters start with null data and get rows from setNewInstance in setHttpData.
     */
    private val leftAdapter by lazy {
        PanKouLeftAdapter(null)
    }
    private val rightAdapter by lazy { PanKouRightAdapter(null) }
    /**
     * Rebuilt from scratch on every onDepthUpdate call, then handed to the adapters as copies.
     */
    var askList:MutableList<WDBean.ItemBean> = ArrayList()
    var bidList:MutableList<WDBean.ItemBean> = ArrayList()

    /**
     * The bid side goes to buyRv with the left adapter and the ask side to sellRv with the right
     * adapter; each gets its own layout manager and diff callback.
     */
    init {
        binding.buyRv.setBackgroundColor(AppUtils.getSkinColor(mContext,R.color.search_hint_color))
        binding.sellRv.setBackgroundColor(AppUtils.getSkinColor(mContext,R.color.direction_view))
        binding.buyRv.apply {
            setRv(this)
            layoutManager = WrapContentLinearLayoutManager(mContext)
            adapter = leftAdapter
            leftAdapter.setDiffCallback(WDItemDiffCallback())
        }
        binding.sellRv.apply {
            setRv(this)
            layoutManager = WrapContentLinearLayoutManager(mContext)
            adapter = rightAdapter
            rightAdapter.setDiffCallback(WDItemDiffCallback())
        }
    }

    /**
     * Compares the freshly parsed bidList with the rows the left adapter shows, index by index. It
     * only does this when both lists have the same size and the same depthNo at that index. If the
     * incoming volume is larger than the shown one, is_duo and is_bh are set. If it is smaller,
     * is_di and is_bh are set. Example: shown 300, incoming 500 gives is_duo. If the sizes differ,
     * nothing is pushed and the adapter keeps its old rows.
     */
    private fun updateBidDiff() {
        var realList = leftAdapter.data
        if (bidList.size==realList.size){
            for(i in 0  until realList.size){
                if (bidList[i].depthNo==realList[i].depthNo){
                    var oldVol = bidList[i].vol
                    var newVol = realList[i].vol
                    if (oldVol!=newVol){

                        when{
                            oldVol>newVol -> {
                                bidList[i].is_di = false
                                bidList[i].is_duo = true
                                bidList[i].is_bh = true
                            }
                            oldVol<newVol -> {
                                bidList[i].is_di = true
                                bidList[i].is_duo = false
                                bidList[i].is_bh = true
                            }
                            else -> {
                                bidList[i].is_bh = false
                                bidList[i].is_di = false
                                bidList[i].is_duo = false
                            }
                        }
                    }
                }
            }
            // A copy is passed because bidList is cleared at the start of the next onDepthUpdate,
            // and that would otherwise empty the adapter's data too.
            var bidListNew = ArrayList<WDBean.ItemBean>(bidList)
            leftAdapter.setDiffNewData(bidListNew)
        }
    }

    /**
     * Same comparison as updateBidDiff, run for the ask side against the right adapter's rows.
     */
    private fun updateAskDiff() {
        val realList = rightAdapter.data
        if (askList.size==realList.size){
            for(i in 0  until realList.size){
                if (askList[i].depthNo==realList[i].depthNo){
                    var oldVol = askList[i].vol
                    var newVol = realList[i].vol
                    if (oldVol!=newVol){

                        when{
                            oldVol>newVol -> {
                                askList[i].is_di = false
                                askList[i].is_duo = true
                                askList[i].is_bh = true
                            }
                            oldVol<newVol -> {
                                askList[i].is_di = true
                                askList[i].is_duo = false
                                askList[i].is_bh = true
                            }
                            else -> {
                                askList[i].is_bh = false
                                askList[i].is_di = false
                                askList[i].is_duo = false
                            }
                        }
                    }
                }
            }

            var askListNew = ArrayList<WDBean.ItemBean>(askList)
            rightAdapter.setDiffNewData(askListNew)
        }
    }
    private fun setRv(recyclerView: RecyclerView){
        AppUtils.setupFixedRecycler(recyclerView)
        
        // Keeps up to ten off-screen row views ready for reuse instead of rebinding them.
        recyclerView.setItemViewCacheSize(10)
        
        // All item animations use the same 200 ms as the progress bar animation.
        recyclerView.itemAnimator?.addDuration = 200
        recyclerView.itemAnimator?.changeDuration = 200
        recyclerView.itemAnimator?.moveDuration = 200
        recyclerView.itemAnimator?.removeDuration = 200
        (recyclerView.itemAnimator as SimpleItemAnimator)?.run {
            // With change animations off, a row whose contents change is redrawn in place instead
            // of being cross-faded.
            setSupportsChangeAnimations(false)
        }
    }
    /**
     * Both adapters receive the same type, time and market, through differently named setters.
     */
    fun refreshDepth(type:Int, time:Double, market:String){
        leftAdapter.setQuoteInfo(type,time,market)
        rightAdapter.setDisplayParams(type,time,market)
    }

    /**
     * Checks only the bid-side adapter, and only switches to the empty view; setHttpData is what
     * switches the content back on.
     */
    fun showEmptyState() {
        if (leftAdapter.data.isEmpty()) {
            binding.emptyView.visibility = VISIBLE
            binding.contentView.visibility = GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun onDepthUpdate(it: WebSocketBean, jsonObject: JSONObject, quote_type: Int) {
        // Cleared first, so a market that matches no branch below leaves both lists empty and no
        // diff is pushed.
        askList.clear()
        bidList.clear()
        // 港股
        if ("HKEX" == it.market && (AppUtils.isMarketEnabled("HKEX") || quote_type != 3)) {
            // quote_type 3 reads ten levels per side and any other value reads five; with 3 the
            // branch is entered only when HKEX is enabled.
            val range = if (quote_type == 3) {
                1 .. 10
            } else {
                1 .. 5
            }
            // For level j the keys are askPrice{j}, askVol{j}, askNo{j} and their bid equivalents.
            // Levels are appended in order, so index i holds depthNo i+1, which the index-based
            // diff relies on.
            range.forEach { j ->
                WDBean.ItemBean().apply {
                    depthNo = j
                    price = jsonObject.getDouble("askPrice${j}").toDouble()
                    vol = jsonObject.getDouble("askVol${j}").toDouble()
                    num = jsonObject.getInteger("askNo${j}").toInt()
                    askList.add(this)
                }

                WDBean.ItemBean().apply {
                    depthNo = j
                    price = jsonObject.getDouble("bidPrice${j}").toDouble()
                    vol = jsonObject.getDouble("bidVol${j}").toDouble()
                    num = jsonObject.getInteger("bidNo${j}").toInt()
                    bidList.add(this)
                }
            }
            updateAskDiff()
            updateBidDiff()
        }else if ("US" == it.market && AppUtils.isMarketEnabled("US")){
            // US data has one level per side and no order count, so num is not read.
            WDBean.ItemBean().apply {
                depthNo = 1
                price = jsonObject.getDouble("askPrice${depthNo}").toDouble()
                vol = jsonObject.getDouble("askVol${depthNo}").toDouble()
                askList.add(this)
            }
            updateAskDiff()
            WDBean.ItemBean().apply {
                depthNo = 1
                price = jsonObject.getDouble("bidPrice${depthNo}").toDouble()
                vol = jsonObject.getDouble("bidVol${depthNo}").toDouble()
                bidList.add(this)
            }
            updateBidDiff()
        }else if (it.market in "SZSE,SSE"){//深证/上证
            // askCount and bidCount come from the last setHttpData call. Each side is built with
            // its own count, so a side that snapshot left empty gets no levels.
            if (bidCount > 0) {
                for (j in  1 .. bidCount) {
                    WDBean.ItemBean().apply {
                        depthNo = j
                        price = jsonObject.getDouble("bidPrice${j}").toDouble()
                        vol = jsonObject.getDouble("bidVol${j}").toDouble()
                        bidList.add(this)
                    }
                }
            }
            if (askCount > 0) {
                for (j in  1 .. askCount) {
                    WDBean.ItemBean().apply {
                        depthNo = j
                        price = jsonObject.getDouble("askPrice${j}").toDouble()
                        vol = jsonObject.getDouble("askVol${j}").toDouble()
                        askList.add(this)
                    }
                }
            }
            updateAskDiff()
            updateBidDiff()
        }
        // The ratio uses only the bean's first-level volumes. For example, bid 300 and ask 100
        // give 0.75, shown as 75% and 25%. This runs for every market, including one that matched
        // no branch.
        val askTotalVol = it.askVol1
        val bidTotalVol = it.bidVol1
        val bidVolRatio = bidTotalVol / (bidTotalVol + askTotalVol)
        // Both volumes zero gives 0/0, which is NaN, so the labels show "--" and the bar returns
        // to the midpoint.
        if (bidVolRatio.isNaN()) {
            binding.buyRatio.text = "--"
            binding.sellRatio.text = "--"
            animateProgress(binding.buyProgress, buyProgress, 50)
            buyProgress = 50
            sellProgress = 50
        } else {
            // toInt truncates, so 2/3 becomes 66 and the sell label shows 34; the two labels
            // always sum to 100.
            val buyVolume = (bidVolRatio * 100).toInt()
            binding.buyRatio.text = "$buyVolume%"
            binding.sellRatio.text = "${100 - buyVolume}%"
            animateProgress(binding.buyProgress, buyProgress, buyVolume)
            buyProgress = buyVolume
            sellProgress = 100 - buyVolume
        }
    }

    /**
     * Set by setHttpData and read by the SZSE/SSE branch of onDepthUpdate as the number of levels
     * to parse per side.
     */
    private var askCount: Int = 0
    private var bidCount: Int = 0

    @SuppressLint("SetTextI18n")
    fun setHttpData(t: WDBean) {
        // Reset first so that a side that is null or empty in t counts as zero levels.
        askCount = 0
        bidCount = 0
        var askTotalVol = 0.0
        var bidTotalVol = 0.0

        // 卖方订单簿
        t.ask?.takeIf { it.isNotEmpty() }?.let { askList ->
            askCount = askList.size
            // Inside this lambda askList is t.ask, not the field. Only the first level's volume is
            // added, so the ratio compares level-one volumes.
            askTotalVol += askList[0].vol
        }
        
        // 买方订单簿
        t.bid?.takeIf { it.isNotEmpty() }?.let { bidList ->
            bidCount = bidList.size
            bidTotalVol += bidList[0].vol
        }

        // Content is shown if either side has at least one level.
        if (askCount + bidCount > 0) {
            binding.emptyView.visibility = GONE
            binding.contentView.visibility = VISIBLE
        } else {
            binding.emptyView.visibility = VISIBLE
            binding.contentView.visibility = GONE
        }
        
        // 更新标签文本
        binding.askTitle.text = when (askCount) {
            // The title follows the level count: 10, 5 or 1, with US using its own one-level
            // string; any other count gets the generic title.
            10 -> AppUtils.getString2(context,R.string.txt_wd10)
            5 -> AppUtils.getString2(context,R.string.txt_wd5)
            1 -> if ("US" == t.market) AppUtils.getString2(context,R.string.txt_wd1) else AppUtils.getString2(context,R.string.txt_wd13)
            else -> AppUtils.getString2(context,R.string.txt_wd)
        }
        binding.bidTitle.text = when (bidCount) {
            10 -> AppUtils.getString2(context,R.string.txt_wd11)
            5 -> AppUtils.getString2(context,R.string.txt_wd4)
            1 -> if ("US" == t.market) AppUtils.getString2(context,R.string.txt_wd2) else AppUtils.getString2(context,R.string.txt_wd12)
            else -> AppUtils.getString2(context,R.string.txt_wd3)
        }
        
        // 更新适配器数据
        leftAdapter.setNewInstance(t.bid)
        // Bid rows go to the left adapter and ask rows to the right, replacing whatever the diff
        // updates had shown.
        rightAdapter.setNewInstance(t.ask)

        // Same ratio logic as in onDepthUpdate; a snapshot with no levels leaves both totals at
        // 0.0, so the result is NaN and the labels show "--".
        val bidVolRatio = bidTotalVol / (bidTotalVol + askTotalVol)
        if (bidVolRatio.isNaN()) {
            binding.buyRatio.text = "--"
            binding.sellRatio.text = "--"
            animateProgress(binding.buyProgress, buyProgress, 50)
            buyProgress = 50
            sellProgress = 50
        } else {
            val buyVolume = (bidVolRatio * 100).toInt()
            binding.buyRatio.text = "$buyVolume%"
            binding.sellRatio.text = "${100 - buyVolume}%"
            animateProgress(binding.buyProgress, buyProgress, buyVolume)
            buyProgress = buyVolume
            sellProgress = 100 - buyVolume
        }
    }
}
