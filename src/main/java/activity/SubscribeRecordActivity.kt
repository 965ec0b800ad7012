/*
 * Shows a paged list of subscription records, filtered by an optional start day, an end day that
 * defaults to today, and a status code. Every query goes through loadRecords. It sends the current
 * filter fields with a page number and a page size of 20. On success it replaces the list for page
 * 1 or appends for later pages, then advances page. The date picker is rebuilt on each open and
 * after each pick, so its selectable range follows the other end's chosen time. pickerType tells
 * the shared confirm callback which end it is setting. Any filter change, confirmed pick or
 * ChangeOrderEvent restarts from page 1.
 */
package activity

import adapter.SubscirbeRecordAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.SubscirbeRecordBean
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.MineHeaderBinding
import com.alibaba.fastjson.JSONObject
import event.ChangeOrderEvent
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import utils.AppUtils
import views.LoadMoreView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 申购记录页：按日期范围和认购状态筛选记录，上拉加载下一页。
 */
class SubscribeRecordActivity : BaseActivity<MineHeaderBinding>(), View.OnClickListener, OnItemClickListener{

    //状态分类对应的状态码
    private var statusCode: String? = null
    /**
     * Reassigned by every showTimePicker call; onClick dereferences it with !!, which relies on
     * onCreate having built it once before any click.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Null until initStatusPicker runs in onCreate; onClick dereferences it with !!.
     */
    private var optionPicker: OptionsPickerView<*>? = null
    // 查询的日期范围：startDate 默认为空，endDate 默认当天
    private var startDate: String? = null
    private var endDate: String? = null
    // 已选的开始/结束时间，用于限定另一端的可选范围
    private var startTime: Long = 0L
    /**
     * 0 means no bound is chosen, and showTimePicker then falls back to its defaults; onClick
     * resets the side being picked to 0 before rebuilding, so only the opposite side limits the
     * range.
     */
    private var endTime: Long = 0L
    // 当前关联的picker持有类型（1 = 选开始日期，2 = 选结束日期）
    private var pickerType:Int =0

    // 当前要拉的服务端页码；每次切换过滤/日期时重置回 1
    private var page = 0
    // Goes up with every request, so only the latest request's reply is applied.
    private var requestSeq = 0

    /**
     * Rows are in a fixed order whose index the status picker's callback maps to statusCode, so
     * this list and that when block must stay aligned.
     */
    private val statusLabels = ArrayList<String>()

    /**
     * Request form: year, month and day joined by dashes, using the default locale and time zone.
     */
    private fun formatApiDate(date: Date): String {
        val s = SimpleDateFormat("yyyy-MM-dd").format(date)
        return s
    }

    /**
     * Label form for the two date fields: the same fields joined by dots.
     */
    private fun formatDisplayDate(date: Date): String {
        val s = SimpleDateFormat("yyyy.MM.dd").format(date)
        return s
    }

    /**
     * Any ChangeOrderEvent, even a null one, restarts the list from page 1; the event's contents
     * are never read.
     */
    @org.greenrobot.eventbus.Subscribe
    fun event(event: ChangeOrderEvent?) {
        page  = 1
        loadRecords()
    }

    //加载数据
    private fun loadRecords(){
        // status is an empty string for "all", and startDate is empty until a start day is picked;
        // both are still sent as keys.
        val params = JSONObject()  //创建请求参数对象
        params.put("startDate", startDate)
        params.put("endDate", endDate)
        params.put("status", statusCode)
        params.put("page", page)
        params.put("pageSize", 20)
        // The page and sequence number are captured now, so the callbacks judge the reply by the
        // request that produced it, not by fields changed in the meantime.
        val requestPage = page
        val seq = ++requestSeq

        ApiConfig.initApiService(this).getIpoRecords(params)
            .compose(SchedulerTransformer.transformer())
            .subscribe(object : ResultSubscriber<SubscirbeRecordBean>(this) {
                override fun onSuccess(response: SubscirbeRecordBean) {
                    // A newer request has started since this one, so this reply is dropped rather
                    // than mixed into the new filter's list; e.g. seq 3 returning when requestSeq
                    // is already 4.
                    if (seq != requestSeq) {
                        return
                    }
                    // The first page replaces the whole list and switches between the empty view
                    // and the list.
                    if (requestPage == 1) {
                        if (response.list.size == 0) {
                            bindingView.emptyView.visibility = View.VISIBLE
                            bindingView.recyclerView.visibility = View.GONE
                        }
                        else{
                            bindingView.emptyView.visibility = View.GONE
                            bindingView.recyclerView.visibility = View.VISIBLE
                        }
                        adapter.setNewInstance(response.list)
                    } else {
                        // An empty later page ends load-more; a non-empty one is appended and
                        // load-more is marked complete.
                        if (response.list.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            adapter.addData(response.list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Runs only on success, including after an empty later page, so the next
                    // load-more asks for the following page. Example: page 1 loads, page becomes
                    // 2, and the next scroll requests page 2. After a failure page is unchanged,
                    // so a retry asks for the same page again.
                    page++
                }

                // A failure marks load-more as failed only for the latest request and only for a
                // later page; a failed first page leaves the screen as it was.
                override fun onFailure(e: Throwable) {
                    if (seq == requestSeq && requestPage > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    //创建时间选择器
    private fun showTimePicker(
        minDate: Long,
        maxDate: Long
    ) {
        val instance = Calendar.getInstance()
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        // With no lower bound chosen, the range starts on the first day of 2000 (Calendar months
        // count from 0).
        if (minDate == 0L) {
            startCal.set(2000, 0, 1)
        } else {
            startCal.timeInMillis = minDate
        }

        // With no end chosen, the upper bound is now; otherwise it is the chosen end time plus (21
        // - 10) * 1000000 = 11,000,000 ms.
        if (maxDate == 0L) {
            endCal.timeInMillis = System.currentTimeMillis()
        } else {
            endCal.timeInMillis = maxDate +  (21 - 10) * 1000000
        }

        // The confirm callback stores the picked day for the side named by pickerType and updates
        // its label and request field. It then rebuilds the picker bounded by this pick and
        // reloads from page 1. Example: a start pick calls showTimePicker(startTime, 0), which
        // allows days from startTime up to now.
        timePicker = com.bigkoo.pickerview.builder.TimePickerBuilder(
            this
        ) { date: Date, _ ->
            if (pickerType == 1) {
                startTime = date.time

                val textcontext = bindingView.startDateText
                textcontext.text = formatDisplayDate(date)
                startDate = formatApiDate(date)
                this.showTimePicker(startTime, 0)
            } else {
                endTime = date.time

                val textcontext = bindingView.endDateText
                textcontext.text = formatDisplayDate(date)
                endDate = formatApiDate(date)
                this.showTimePicker(0, endTime)
            }
            page  = 1
            this.loadRecords()
        }
            .v(booleanArrayOf(true, true, true, false, false, false))
            .g(AppUtils.getResString(this, R.string.period))
            .p(AppUtils.getResString(this, R.string.date))
            .h(18)
            .t(20)
            .u(AppUtils.getResString(this, R.string.confirm))
            .s(AppUtils.getSkinColor(this, R.color.text_color_second))
            .m(true)
            .c(false)
            .j(
                AppUtils.getContextColor(
                    this,
                    R.color.picker_color
                )
            )
            .q(
                AppUtils.getSkinColor(
                    this,
                    R.color.text_color_second
                )
            )
            .l(1.6f)
            .s(
                AppUtils.getSkinColor(
                    this,
                    R.color.text_color_second
                )
            ).o(AppUtils.getAppColor(R.color.text_color_main))
            .f(AppUtils.getAppColor(R.color.text_color_main))
            .r(AppUtils.getSkinColor(this, R.color.background)).e(
                AppUtils.getSkinColor(
                    this,
                    R.color.background
                )
            )
            .i(instance)
            .n(
                startCal,
                endCal
            )
            .k(AppUtils.getResString(this, R.string.year), AppUtils.getResString(this, R.string.month), AppUtils.getResString(this, R.string.day), "", "","")
            .b(false)
            .d(true)
            .a()
        // The full-width, bottom-aligned layout params and the window changes are applied only
        // when picker.j() yields a non-null value.
        timePicker!!.let {  picker ->
                picker.j()?.let{
                    val params=FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                params.leftMargin=0
                params.rightMargin=0
                picker.k().layoutParams=params

                it.window?.let{window ->
                    window.setWindowAnimations(R.style.PickerAnim)//修改动画样式
                    window.setGravity(Gravity.BOTTOM)   //改成Bottom,底部显示
                    window.setDimAmount(0.1f)    //设置灰色背景dimAmount 为 0.0f-1.0f 0.0f完全不暗，1.0f全暗
                }
            }
        }
    }

    // 列表适配器，数据源为 records
    private val adapter by lazy { SubscirbeRecordAdapter(records) }
    // 列表数据源
    private var records: MutableList<SubscirbeRecordBean.ListBean> = ArrayList()

    // 初始化UI
    private fun initViews() {
        // Resets the paging and filter defaults before the first load: page 1, status "all" as an
        // empty string, no start day, and today as the end day.
        page = 1
        statusCode = ""
        // 默认结束日为当天，开始日为空
        val date = Date(System.currentTimeMillis())
        endDate = formatApiDate(date)
        bindingView.endDateText.text = formatDisplayDate(date)
        startDate = ""
        bindingView.startDateText.text = AppUtils.getResString(this, R.string.start_date)

        bindingView.titleBar.iconImage.setOnClickListener { finish() }
        bindingView.titleBar.titleText.text = AppUtils.getResString(this, R.string.subscribe_record)

        bindingView.startDateText.setOnClickListener(this)
        bindingView.startDateButton.setOnClickListener(this)
        bindingView.endDateText.setOnClickListener(this)
        bindingView.endDateButton.setOnClickListener(this)
        bindingView.statusButton.setOnClickListener(this)

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
         adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Load-more reuses the page left by the last successful reply, so it fetches the next page
        // not yet shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadRecords()
        }
    }

    //初始化StatusPicker状态选择
    private fun initStatusPicker(){
        // The confirm callback maps the row index to a server status code that is not the index
        // itself: rows 0 to 5 send "", "0", "2", "3", "1" and "4". Example: row 4 sends "1". Any
        // other index leaves statusCode unchanged but still reloads from page 1.
        val picker: OptionsPickerView<String> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this
        ) { options1, option2, options3, v ->
            when(options1){
                0 -> {
                    statusCode=""
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_qbzt)
                }
                1 -> {
                    statusCode="0"
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_dgb)
                }
                2->{
                    statusCode="2"
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_yzq)
                }
                3->{
                    statusCode="3"
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_wzq)
                }
                4->{
                    statusCode="1"
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_rgsb)
                }
                5->{
                    statusCode="4"
                    bindingView.statusText.text = AppUtils.getResString(this, R.string.s_ycx)
                }
            }

            page = 1
            loadRecords()
        }
            .g( AppUtils.getAppColor(R.color.picker_color))
            .k(
                AppUtils.getSkinColor(
                    this,
                    R.color.text_color_second
                )
            )
            .h(1.6f)
            .l(AppUtils.getSkinColor(this, R.color.background))
            .c(
                AppUtils.getSkinColor(
                    this,
                    R.color.background
                )
            ).j(AppUtils.getAppColor(R.color.text_color_main))
            .d(AppUtils.getAppColor(R.color.text_color_main))
            .e(20)
            .f(false, false, false)
            .a()
        optionPicker = picker

        // statusLabels is passed in here, so initStatusLabels must have filled it before this
        // call.
        picker.C(statusLabels)
        optionPicker!!.E(0)
    }

    // 认购状态标签
    private fun initStatusLabels() {
        statusLabels.clear()
        statusLabels.add(AppUtils.getResString(this, R.string.s_qbzt))
        statusLabels.add(AppUtils.getResString(this, R.string.s_dgb))
        statusLabels.add(AppUtils.getResString(this, R.string.s_yzq))
        statusLabels.add(AppUtils.getResString(this, R.string.s_wzq))
        statusLabels.add(AppUtils.getResString(this, R.string.s_rgsb))
        statusLabels.add(AppUtils.getResString(this, R.string.s_ycx))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_subscriberecord)
        // initViews must run before the first loadRecords because it sets page to 1 and the
        // default dates. showTimePicker(0, 0) builds the picker before any click can dereference
        // it.
        initViews()
        loadRecords()
        initStatusLabels()
        initStatusPicker()
        showTimePicker(0,0)
    }


    /**
     * Two ids set the start side, and its range is limited only by endTime. Two other ids set the
     * end side, limited only by startTime. The third branch acts on the status options picker.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_empty, R.id.ivIcon -> {

                // pickerType must be set before the picker is rebuilt, because the confirm
                // callback reads it to choose the side.
                pickerType = 1
                startTime = 0
                //通知更改最大可选时间
                showTimePicker(0,endTime)

                timePicker!!.w()
            }
            R.id.tv_date, R.id.iv_avatar -> {

                pickerType = 2
                endTime = 0
                showTimePicker(startTime,0)
                timePicker!!.w()
            }
            R.id.layoutDetail->{
                optionPicker!!.w()
            }
        }
    }
    // 点击列表项打开申购详情
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Reads the adapter's own data at position i, not the records field, and passes that
        // item's id as the int extra "ipoId".
        val records = (baseAdapter as SubscirbeRecordAdapter).data
        val bundle = Bundle()
        val ipoId = records[i].id
        bundle.putInt("ipoId", ipoId)
        baseStartActivity(IPORecordDetailsActivity::class.java,bundle,false)

    }
}
