/*
 * Declares the Retrofit endpoints the app calls for market quotes, charts, order entry, IPO
 * subscriptions, asset and fund movements, currency exchange, account and login actions, comments,
 * notifications and file uploads. GET parameters are passed as a fastjson JSONObject through
 * @QueryMap, and POST payloads as a JSONObject through @Body. Most calls return
 * Observable<Result<T>>, the shape ResultSubscriber consumes. getBasicDetail and getPositionSplits
 * are suspend functions that return the Result directly. getDynamicUrl takes a full URL and yields
 * the raw body as a Flowable. Relative paths resolve against the Retrofit base URL, but the
 * leading slash in getSunMonStatement makes it resolve from the host root.
 */
package api2

import bean.AssetListBean
import bean.BankCardBean
import bean.BankDetailsBean
import bean.BasicDetailBean
import bean.BrokersBean
import bean.CapitalFlowBean
import bean.CheckAssetBean
import bean.CommentListBean
import bean.CurrencyExchangeBean
import bean.ExchangeRecordBean
import bean.ExtractCapitalBean
import bean.FareBean
import bean.GainDistributeBean
import bean.GetRyjdBean
import bean.GuJiaTiXingBean
import bean.HYBean
import bean.HistoryFeedBackBean
import bean.IPOCreateGetBean
import bean.IPODetailsBean
import bean.IPOSubscribeDetailsBean
import bean.JJDLBean
import bean.ListedBean
import bean.LoginBean
import bean.LsSearchListBean
import bean.MXBean
import bean.MarkHotStockBean
import bean.MarkTopBean
import bean.MarketCNBean
import bean.MarketListBean
import bean.MessageRemindBean
import bean.MineMessageListBean
import bean.MineWarningBean
import bean.NewsBean
import bean.NoticesBean
import bean.OptionalListBean
import bean.PostPaymentBean
import bean.PtTradeBean
import bean.RGZBean
import bean.RankingListBean
import bean.RateBean
import bean.Result
import bean.RjBean
import bean.RqBean
import bean.RujinRecordBean
import bean.RzBean
import bean.RzRqDetailsBean
import bean.SdhqBean
import bean.SearchStockBean
import bean.SecuritiesAccountBean
import bean.SignInfoBean
import bean.SplitsRecordBean
import bean.StockDetailsBean
import bean.StockIndexSingleBean
import bean.SubscirbeRecordBean
import bean.TOBEListedBean
import bean.TiXianRecordBean
import bean.TradeRecordBean
import bean.UnReadCountBean
import bean.UpDataVBean
import bean.UploadsBean
import bean.UserBean
import bean.WDBean
import bean.WarnDetailsBean
import bean.WarrantsDataBean
import bean.WithdrawalBean
import bean.XwBean
import bean.ZhTypeBean

import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.data.StockIndexBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import com.alibaba.fastjson.JSONObject

/**
 * Without this annotation, Kotlin writes generic parameter types into the Java signatures as
 * wildcards, for example Map<String, ? extends RequestBody> for uploadFiles. Retrofit rejects
 * wildcard parameter types when it builds each method, so the annotation keeps them invariant.
 * Some endpoints share one path and differ only in the bean their response is parsed into:
 * marginTrade for margin and short-sell data, IPO/IPOs for three IPO lists, and notice/index for
 * reminders and notices. For those, the path alone does not tell the calls apart.
 */
@JvmSuppressWildcards
interface ApiService {

    // 大盘行情
    @GET("market.v1/market/index")
    fun getMarketIndex(@QueryMap params: JSONObject): Observable<Result<MarketListBean>>

    // 指数行情
    @GET("market.v1/quota/index")
    fun getStockIndex(@QueryMap params: JSONObject): Observable<Result<StockIndexSingleBean>>

    // 大盘指数
    @GET("market.v1/quota/grailIndex")
    fun getGrailIndex(@QueryMap params: JSONObject): Observable<Result<StockIndexBean>>

    // K线数据
    @GET("market.v1/quota/kLine")
    fun getKLine(@QueryMap params: JSONObject): Observable<Result<KLineBean>>

    // 分时图
    @GET("market.v1/quota/timeLine")
    fun getTimeLine(@QueryMap params: JSONObject): Observable<Result<FenShiBean>>

    // 基本信息
    @GET("market.v1/quota/getBasicDetail")
    suspend fun getBasicDetail(@QueryMap params: JSONObject): Result<BasicDetailBean>

    // 个股详情
    @GET("market.v1/quota/getDetail")
    fun getStockDetail(@QueryMap params: JSONObject): Observable<Result<StockDetailsBean>>

    // 买卖盘口
    @GET("market.v1/quota/stockPankou")
    fun getStockOrderBook(@QueryMap params: JSONObject): Observable<Result<WDBean>>

    // 成交记录
    @GET("market.v1/quota/stockTrade")
    fun getStockTrade(@QueryMap params: JSONObject): Observable<Result<MXBean>>

    // 券商买卖
    @GET("market.v1/quota/broker")
    fun getBrokerInfo(@QueryMap params: JSONObject): Observable<Result<JJDLBean>>

    // 资金流向
    @GET("market.v1/market/amtFlow")
    fun getAmountFlow(@QueryMap params: JSONObject): Observable<Result<MarketCNBean>>

    // 板块信息
    @GET("market.v1/market/plateInfo")
    fun getPlateInfo(@QueryMap params: JSONObject): Observable<Result<HYBean>>

    // 收益分布
    @GET("market.v1/market/gainDistribute")
    fun getGainDistribute(@QueryMap params: JSONObject): Observable<Result<GainDistributeBean>>

    // 排行榜
    @GET("market.v1/market/getRanking")
    fun getRanking(@QueryMap params: JSONObject): Observable<Result<RankingListBean>>

    // 价格提醒列表
    @GET("user.v1/warn/warnList")
    fun getWarnList(@QueryMap params: JSONObject): Observable<Result<MineWarningBean>>

    // 提醒明细
    @GET("user.v1/warn/getWarn")
    fun getWarnDetails(@QueryMap params: JSONObject): Observable<Result<WarnDetailsBean>>

    // 添加/修改提醒
    @POST("user.v1/warn/setWarn")
    fun setWarn(@Body body: JSONObject): Observable<Result<Any>>
    // 删除提醒
    @POST("user.v1/warn/delete")
    fun deleteWarn(@Body body: JSONObject): Observable<Result<Any>>

    // 热门股票
    @GET("market.v1/stockType/popular")
    fun getPopularStocks(@QueryMap params: JSONObject): Observable<Result<MarkHotStockBean>>

    // 热门资讯
    @GET("info.v1/information/hotInformation")
    fun getHotInformation(@QueryMap params: JSONObject): Observable<Result<NewsBean>>


    // 涡轮
    @GET("market.v1/market/turbine")
    fun getTurbineData(@QueryMap params: JSONObject): Observable<Result<WarrantsDataBean>>

    // 板块列表
    @GET("market.v1/market/plateList")
    fun getPlateList(@QueryMap params: JSONObject): Observable<Result<MarkTopBean>>

    // 搜索
    @GET("user.v1/search/index")
    fun searchStocks(@QueryMap params: JSONObject): Observable<Result<SearchStockBean>>

    // 保存搜索历史
    @POST("user.v1/search/history")
    fun saveSearchHistory(@Body body: JSONObject): Observable<Result<Any>>

    // 搜索历史
    @GET("user.v1/search/history")
    fun getSearchHistory(@QueryMap params: JSONObject): Observable<Result<LsSearchListBean>>

    // 删除搜索历史
    @POST("user.v1/search/delete")
    fun deleteSearchHistory(@Body body: JSONObject): Observable<Result<Any>>

    // 个股公告
    @GET("info.v1/stockBasic/notice")
    fun getStockNotices(@QueryMap params: JSONObject): Observable<Result<NoticesBean>>

    // 个股新闻
    @GET("info.v1/stockBasic/news")
    fun getStockNews(@QueryMap params: JSONObject): Observable<Result<XwBean>>

    // 消息提醒
    @GET("user.v1/notice/index")
    fun getMessageReminders(@QueryMap params: JSONObject): Observable<Result<MessageRemindBean>>

    // 融资
    @GET("market.v1/stockType/marginTrade")
    fun getMarginTradeInfo(@QueryMap params: JSONObject): Observable<Result<RzBean>>

    // 融券
    @GET("market.v1/stockType/marginTrade")
    fun getShortSellInfo(@QueryMap params: JSONObject): Observable<Result<RqBean>>

    // 融资融券详情
    @GET("market.v1/stockType/financeQuestion")
    fun getFinanceQuestion(@QueryMap params: JSONObject): Observable<Result<RzRqDetailsBean>>

    // IPO申购记录
    @GET("order.v1/IPO/record")
    fun getIpoRecords(@QueryMap params: JSONObject): Observable<Result<SubscirbeRecordBean>>

    // IPO申购记录详情
    @GET("order.v1/IPO/record/detail")
    fun getIpoRecordDetail(@QueryMap params: JSONObject): Observable<Result<IPOSubscribeDetailsBean>>

    // IPO列表
    @GET("market.v1/IPO/IPOs")
    fun getIpoList(@QueryMap params: JSONObject): Observable<Result<RGZBean>>

    // 已上市IPO
    @GET("market.v1/IPO/IPOs")
    fun getListedIpos(@QueryMap params: JSONObject): Observable<Result<ListedBean>>

    // 待上市IPO
    @GET("market.v1/IPO/IPOs")
    fun getTobeListedIpos(@QueryMap params: JSONObject): Observable<Result<TOBEListedBean>>

    // IPO详情
    @GET("market.v1/IPO/detail")
    fun getIpoDetail(@QueryMap params: JSONObject): Observable<Result<IPODetailsBean>>

    // 取消IPO申购
    @POST("order.v1/IPO/cancel")
    fun cancelIpo(@Body body: JSONObject): Observable<Result<Any>>

    // 下单信息
    @GET("order.v1/order/createOrder")
    fun createOrder(@QueryMap params: JSONObject): Observable<Result<PtTradeBean>>

    // IPO申购信息
    @GET("order.v1/IPO/create")
    fun createIpoOrder(@QueryMap params: JSONObject): Observable<Result<IPOCreateGetBean>>

    // 提交订单
    @POST("order.v1/order/createOrder")
    fun submitOrder(@Body body: JSONObject): Observable<Result<Any>>

    // 修改IPO申购
    @POST("order.v1/IPO/amend")
    fun amendIpoOrder(@Body body: JSONObject): Observable<Result<Any>>

    // 撤销委托
    @POST("order.v1/order/cancelOrder")
    fun cancelOrder(@Body body: JSONObject): Observable<Result<Any>>

    // 修改委托
    @POST("order.v1/order/amendOrder")
    fun amendOrder(@Body body: JSONObject): Observable<Result<Any>>

    // 交易记录
    @GET("order.v1/tradeRecord/record")
    fun getTradeRecord(@QueryMap params: JSONObject): Observable<Result<TradeRecordBean>>

    // 资产列表
    @GET("order.v1/asset/list")
    fun getAssetList(@QueryMap params: JSONObject): Observable<Result<AssetListBean>>

    // 账户升级信息
    @GET("order.v1/asset/upgrade")
    fun getAssetUpgrade(): Observable<Result<ZhTypeBean>>

    // 账户升级
    @POST("order.v1/asset/upgrade")
    fun upgradeAsset(): Observable<Result<Any>>

    // 资金流水
    @GET("order.v1/asset/record")
    fun getAssetRecord(@QueryMap params: JSONObject): Observable<Result<CapitalFlowBean>>

    // 资金提取
    @GET("order.v1/draw/index")
    fun getWithdrawalIndex(): Observable<Result<ExtractCapitalBean>>

    // 资金提取确认
    @POST("order.v1/draw/confirm")
    fun submitWithdrawal(@Body body: JSONObject): Observable<Result<Any>>

    // 资金提取记录
    @GET("order.v1/draw/record")
    fun getWithdrawalRecords(@QueryMap params: JSONObject): Observable<Result<TiXianRecordBean>>

    // 手机登陆
    @POST("user.v1/user/mobilelogin")
    fun loginByMobile(@Body body: JSONObject): Observable<Result<LoginBean>>

    // 按完整地址请求
    @GET
    fun getDynamicUrl(@Url path: String): Flowable<ResponseBody>

    // 检查资产账户
    @GET("order.v1/validate/checkAssetAccount")
    fun checkAssetAccount(@QueryMap params: JSONObject): Observable<Result<CheckAssetBean>>

    // 持仓明细
    @GET("order.v1/asset/position/splits")
    suspend fun getPositionSplits(@QueryMap params: JSONObject): Result<SplitsRecordBean>

    // 汇率
    @GET("system.v1/common/exchange/rate")
    fun getExchangeRate(@QueryMap params: JSONObject): Observable<Result<RateBean>>

    // 证券账户
    @GET("order.v1/asset/securities")
    fun getSecuritiesAccount(@QueryMap params: JSONObject): Observable<Result<SecuritiesAccountBean>>

    // 入金
    @GET("system.v1/payment/index")
    fun getPaymentIndex(@QueryMap params: JSONObject): Observable<Result<RjBean>>

    // 银行详情
    @GET("system.v1/payment/bankDetail")
    fun getBankDetail(@QueryMap params: JSONObject): Observable<Result<BankDetailsBean>>

    // 入金确认
    @POST("system.v1/payment/securities/confirm")
    fun confirmSecuritiesPayment(@Body body: JSONObject): Observable<Result<PostPaymentBean>>

    // 入金记录
    @GET("system.v1/payment/securities/record")
    fun getDepositRecords(@QueryMap params: JSONObject): Observable<Result<RujinRecordBean>>

    // 货币兑换
    @POST("order.v1/exchange/confirm")
    fun submitExchange(@Body body: JSONObject): Observable<Result<Any>>

    // 货币兑换确认信息
    @GET("order.v1/exchange/confirm")
    fun confirmExchange(@QueryMap params: JSONObject): Observable<Result<CurrencyExchangeBean>>

    // 兑换记录
    @GET("order.v1/exchange/record")
    fun getExchangeRecords(@QueryMap params: JSONObject): Observable<Result<ExchangeRecordBean>>

    // 登陆
    @POST("user.v1/user/login")
    fun login(@Body body: JSONObject): Observable<Result<LoginBean>>

    // 登出
    @POST("user.v1/user/logout")
    fun logout(@Body body: JSONObject): Observable<Result<Any>>

    // 校验短信验证码
    @GET("system.v1/sms/check")
    fun checkSmsCode(@QueryMap params: JSONObject): Observable<Result<Any>>

    // 发送验证码
    @GET("system.v1/sms/send")
    fun sendSms(@QueryMap params: JSONObject): Observable<Result<Any>>

    // 用户信息
    @GET("user.v1/user/index")
    fun getUserInfo(@QueryMap params: JSONObject): Observable<Result<UserBean>>

    // 注册
    @POST("user.v1/user/register")
    fun register(@Body body: JSONObject): Observable<Result<LoginBean>>

    // 修改登陆密码
    @POST("user.v1/user/changePwd")
    fun changePassword(@Body body: JSONObject): Observable<Result<Any>>

    // 重置密码
    @POST("user.v1/user/resetpwd")
    fun resetPassword(@Body body: JSONObject): Observable<Result<Any>>

    // 修改个人信息
    @POST("user.v1/user/profile")
    fun updateProfile(@Body body: JSONObject): Observable<Result<Any>>

    // 创建反馈
    @POST("user.v1/feedback/create")
    fun createFeedback(@Body body: JSONObject): Observable<Result<Any>>

    // 反馈列表
    @GET("user.v1/feedback/index")
    fun getFeedbackList(@QueryMap params: JSONObject): Observable<Result<HistoryFeedBackBean>>

    // 自选列表
    @GET("user.v1/optional/index")
    fun getOptionalList(@QueryMap params: JSONObject): Observable<Result<OptionalListBean>>

    // 添加自选
    @POST("user.v1/optional/insert")
    fun insertOptional(@Body body: JSONObject): Observable<Result<Any>>

    // 自选排序
    @POST("user.v1/optional/sort")
    fun sortOptional(@Body body: JSONObject): Observable<Result<Any>>

    // 删除自选
    @POST("user.v1/optional/delete")
    fun deleteOptional(@Body body: JSONObject): Observable<Result<Any>>

    // post
    @POST("user.v1/comment/setComment")
    fun postComment(@Body body: JSONObject): Observable<Result<Any>>

    // list
    @GET("user.v1/comment/index")
    fun getCommentList(@QueryMap params: JSONObject): Observable<Result<CommentListBean>>

    // like
    @POST("user.v1/comment/giveFabulous")
    fun giveFabulous(@Body body: JSONObject): Observable<Result<Any>>

    // post reply
    @POST("user.v1/comment/setReply")
    fun postReply(@Body body: JSONObject): Observable<Result<Any>>

    // 银行卡列表
    @GET("user.v1/bankCard/index")
    fun getBankCards(): Observable<Result<BankCardBean>>
    
    // 绑定银行卡
    @POST("user.v1/bankCard/bandCard")
    fun bindBankCard(@Body body: JSONObject): Observable<Result<Any>>

    // 解绑银行卡
    @POST("user.v1/bankCard/untieBand")
    fun unbindBankCard(@Body body: JSONObject): Observable<Result<Any>>

    // 检查交易密码
    @POST("user.v1/user/checkTradePwd")
    fun checkTradePassword(@Body body: JSONObject): Observable<Result<Any>>

    // 检查登陆密码
    @POST("user.v1/validate/checkPassword")
    fun checkPassword(@Body body: JSONObject): Observable<Result<Any>>

    // 修改手机号
    @POST("user.v1/user/changemobile")
    fun changeMobile(@Body body: JSONObject): Observable<Result<Any>>

    // 设置交易密码
    @POST("user.v1/user/setTradePwd")
    fun setTradePassword(@Body body: JSONObject): Observable<Result<Any>>

    // 签到信息
    @GET("active.v1/integration/getSignInfo")
    fun getSignInfo(@QueryMap params: JSONObject): Observable<Result<SignInfoBean>>

    // 签到
    @POST("active.v1/integration/signIn")
    fun signIn(@Body body: JSONObject): Observable<Result<Any>>

    // 资金提取确认信息
    @GET("order.v1/draw/confirm")
    fun confirmWithdrawal(@QueryMap params: JSONObject): Observable<Result<WithdrawalBean>>

    // 消息分类
    @GET("user.v1/notice/typeList")
    fun getMessageTypes(): Observable<Result<MineMessageListBean>>
    
    // 通知列表
    @GET("user.v1/notice/index")
    fun getNoticeList(@QueryMap params: JSONObject): Observable<Result<GuJiaTiXingBean>>

    // 全部已读
    @GET("user.v1/notice/readAll")
    fun getUnreadCount(): Observable<Result<UnReadCountBean>>

    // 初始化
    @GET("system.v1/common/init")
    fun getAppInit(@QueryMap params: JSONObject): Observable<Result<UpDataVBean>>
    
    // 手续费
    @POST("order.v1/order/tradeFare")
    fun calculateTradeFare(@Body body: JSONObject): Observable<Result<FareBean>>
    
    // 提交IPO申购
    @POST("order.v1/IPO/create")
    fun submitIpoOrder(@Body body: JSONObject): Observable<Result<Any>>

    // 券商列表
    @GET("market.v1/market/brokers")
    fun getBrokers(): Observable<Result<BrokersBean>>

    // 结单
    @GET("/api/TradeRecord/sunMonStatement")
    fun getSunMonStatement(@QueryMap params: JSONObject): Observable<Result<GetRyjdBean>>

    // 我的行情
    @GET("user.v1/user/myQuotation")
    fun getMyQuotation(@QueryMap params: JSONObject): Observable<Result<SdhqBean>>

    // 上传文件
    @Multipart
    @POST("system.v1/common/uploads")
    fun uploadFiles(@PartMap files: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Result<UploadsBean>>

}
