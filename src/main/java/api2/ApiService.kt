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

import okhttp3.RequestBody as d0
import okhttp3.ResponseBody as f0

import io.reactivex.Flowable as c_2
import io.reactivex.Observable as f_2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import com.alibaba.fastjson.JSONObject as e_2

@JvmSuppressWildcards
interface ApiService {

    // 大盘行情
    @GET("market.v1/market/index")
    fun getMarketIndex(@QueryMap params: e_2): f_2<Result<MarketListBean>>

    // 指数行情
    @GET("market.v1/quota/index")
    fun getStockIndex(@QueryMap params: e_2): f_2<Result<StockIndexSingleBean>>

    // 大盘指数
    @GET("market.v1/quota/grailIndex")
    fun getGrailIndex(@QueryMap params: e_2): f_2<Result<StockIndexBean>>

    // K线数据
    @GET("market.v1/quota/kLine")
    fun getKLine(@QueryMap params: e_2): f_2<Result<KLineBean>>

    // 分时图
    @GET("market.v1/quota/timeLine")
    fun getTimeLine(@QueryMap params: e_2): f_2<Result<FenShiBean>>

    // 基本信息
    @GET("market.v1/quota/getBasicDetail")
    suspend fun getBasicDetail(@QueryMap params: e_2): Result<BasicDetailBean>

    // 个股详情
    @GET("market.v1/quota/getDetail")
    fun getStockDetail(@QueryMap params: e_2): f_2<Result<StockDetailsBean>>

    // 买卖盘口
    @GET("market.v1/quota/stockPankou")
    fun getStockOrderBook(@QueryMap params: e_2): f_2<Result<WDBean>>

    // 成交记录
    @GET("market.v1/quota/stockTrade")
    fun getStockTrade(@QueryMap params: e_2): f_2<Result<MXBean>>

    // 券商买卖
    @GET("market.v1/quota/broker")
    fun getBrokerInfo(@QueryMap params: e_2): f_2<Result<JJDLBean>>

    // 资金流向
    @GET("market.v1/market/amtFlow")
    fun getAmountFlow(@QueryMap params: e_2): f_2<Result<MarketCNBean>>

    // 板块信息
    @GET("market.v1/market/plateInfo")
    fun getPlateInfo(@QueryMap params: e_2): f_2<Result<HYBean>>

    // 收益分布
    @GET("market.v1/market/gainDistribute")
    fun getGainDistribute(@QueryMap params: e_2): f_2<Result<GainDistributeBean>>

    // 排行榜
    @GET("market.v1/market/getRanking")
    fun getRanking(@QueryMap params: e_2): f_2<Result<RankingListBean>>

    // 价格提醒列表
    @GET("user.v1/warn/warnList")
    fun getWarnList(@QueryMap params: e_2): f_2<Result<MineWarningBean>>

    // 提醒明细
    @GET("user.v1/warn/getWarn")
    fun getWarnDetails(@QueryMap params: e_2): f_2<Result<WarnDetailsBean>>

    // 添加/修改提醒
    @POST("user.v1/warn/setWarn")
    fun setWarn(@Body body: e_2): f_2<Result<Any>>
    // 删除提醒
    @POST("user.v1/warn/delete")
    fun deleteWarn(@Body body: e_2): f_2<Result<Any>>

    // 热门股票
    @GET("market.v1/stockType/popular")
    fun getPopularStocks(@QueryMap params: e_2): f_2<Result<MarkHotStockBean>>

    // 热门资讯
    @GET("info.v1/information/hotInformation")
    fun getHotInformation(@QueryMap params: e_2): f_2<Result<NewsBean>>


    // 涡轮
    @GET("market.v1/market/turbine")
    fun getTurbineData(@QueryMap params: e_2): f_2<Result<WarrantsDataBean>>

    // 板块列表
    @GET("market.v1/market/plateList")
    fun getPlateList(@QueryMap params: e_2): f_2<Result<MarkTopBean>>

    // 搜索
    @GET("user.v1/search/index")
    fun searchStocks(@QueryMap params: e_2): f_2<Result<SearchStockBean>>

    // 保存搜索历史
    @POST("user.v1/search/history")
    fun saveSearchHistory(@Body body: e_2): f_2<Result<Any>>

    // 搜索历史
    @GET("user.v1/search/history")
    fun getSearchHistory(@QueryMap params: e_2): f_2<Result<LsSearchListBean>>

    // 删除搜索历史
    @POST("user.v1/search/delete")
    fun deleteSearchHistory(@Body body: e_2): f_2<Result<Any>>

    // 个股公告
    @GET("info.v1/stockBasic/notice")
    fun getStockNotices(@QueryMap params: e_2): f_2<Result<NoticesBean>>

    // 个股新闻
    @GET("info.v1/stockBasic/news")
    fun getStockNews(@QueryMap params: e_2): f_2<Result<XwBean>>

    // 消息提醒
    @GET("user.v1/notice/index")
    fun getMessageReminders(@QueryMap params: e_2): f_2<Result<MessageRemindBean>>

    // 融资
    @GET("market.v1/stockType/marginTrade")
    fun getMarginTradeInfo(@QueryMap params: e_2): f_2<Result<RzBean>>

    // 融券
    @GET("market.v1/stockType/marginTrade")
    fun getShortSellInfo(@QueryMap params: e_2): f_2<Result<RqBean>>

    // 融资融券详情
    @GET("market.v1/stockType/financeQuestion")
    fun getFinanceQuestion(@QueryMap params: e_2): f_2<Result<RzRqDetailsBean>>

    // IPO申购记录
    @GET("order.v1/IPO/record")
    fun getIpoRecords(@QueryMap params: e_2): f_2<Result<SubscirbeRecordBean>>

    // IPO申购记录详情
    @GET("order.v1/IPO/record/detail")
    fun getIpoRecordDetail(@QueryMap params: e_2): f_2<Result<IPOSubscribeDetailsBean>>

    // IPO列表
    @GET("market.v1/IPO/IPOs")
    fun getIpoList(@QueryMap params: e_2): f_2<Result<RGZBean>>

    // 已上市IPO
    @GET("market.v1/IPO/IPOs")
    fun getListedIpos(@QueryMap params: e_2): f_2<Result<ListedBean>>

    // 待上市IPO
    @GET("market.v1/IPO/IPOs")
    fun getTobeListedIpos(@QueryMap params: e_2): f_2<Result<TOBEListedBean>>

    // IPO详情
    @GET("market.v1/IPO/detail")
    fun getIpoDetail(@QueryMap params: e_2): f_2<Result<IPODetailsBean>>

    // 取消IPO申购
    @POST("order.v1/IPO/cancel")
    fun cancelIpo(@Body body: e_2): f_2<Result<Any>>

    // 下单信息
    @GET("order.v1/order/createOrder")
    fun createOrder(@QueryMap params: e_2): f_2<Result<PtTradeBean>>

    // IPO申购信息
    @GET("order.v1/IPO/create")
    fun createIpoOrder(@QueryMap params: e_2): f_2<Result<IPOCreateGetBean>>

    // 提交订单
    @POST("order.v1/order/createOrder")
    fun submitOrder(@Body body: e_2): f_2<Result<Any>>

    // 修改IPO申购
    @POST("order.v1/IPO/amend")
    fun amendIpoOrder(@Body body: e_2): f_2<Result<Any>>

    // 撤销委托
    @POST("order.v1/order/cancelOrder")
    fun cancelOrder(@Body body: e_2): f_2<Result<Any>>

    // 修改委托
    @POST("order.v1/order/amendOrder")
    fun amendOrder(@Body body: e_2): f_2<Result<Any>>

    // 交易记录
    @GET("order.v1/tradeRecord/record")
    fun getTradeRecord(@QueryMap params: e_2): f_2<Result<TradeRecordBean>>

    // 资产列表
    @GET("order.v1/asset/list")
    fun getAssetList(@QueryMap params: e_2): f_2<Result<AssetListBean>>

    // 账户升级信息
    @GET("order.v1/asset/upgrade")
    fun getAssetUpgrade(): f_2<Result<ZhTypeBean>>

    // 账户升级
    @POST("order.v1/asset/upgrade")
    fun upgradeAsset(): f_2<Result<Any>>

    // 资金流水
    @GET("order.v1/asset/record")
    fun getAssetRecord(@QueryMap params: e_2): f_2<Result<CapitalFlowBean>>

    // 资金提取
    @GET("order.v1/draw/index")
    fun getWithdrawalIndex(): f_2<Result<ExtractCapitalBean>>

    // 资金提取确认
    @POST("order.v1/draw/confirm")
    fun submitWithdrawal(@Body body: e_2): f_2<Result<Any>>

    // 资金提取记录
    @GET("order.v1/draw/record")
    fun getWithdrawalRecords(@QueryMap params: e_2): f_2<Result<TiXianRecordBean>>

    // 手机登陆
    @POST("user.v1/user/mobilelogin")
    fun loginByMobile(@Body body: e_2): f_2<Result<LoginBean>>

    // 按完整地址请求
    @GET
    fun getDynamicUrl(@Url path: String): c_2<f0>

    // 检查资产账户
    @GET("order.v1/validate/checkAssetAccount")
    fun checkAssetAccount(@QueryMap params: e_2): f_2<Result<CheckAssetBean>>

    // 持仓明细
    @GET("order.v1/asset/position/splits")
    suspend fun getPositionSplits(@QueryMap params: e_2): Result<SplitsRecordBean>

    // 汇率
    @GET("system.v1/common/exchange/rate")
    fun getExchangeRate(@QueryMap params: e_2): f_2<Result<RateBean>>

    // 证券账户
    @GET("order.v1/asset/securities")
    fun getSecuritiesAccount(@QueryMap params: e_2): f_2<Result<SecuritiesAccountBean>>

    // 入金
    @GET("system.v1/payment/index")
    fun getPaymentIndex(@QueryMap params: e_2): f_2<Result<RjBean>>

    // 银行详情
    @GET("system.v1/payment/bankDetail")
    fun getBankDetail(@QueryMap params: e_2): f_2<Result<BankDetailsBean>>

    // 入金确认
    @POST("system.v1/payment/securities/confirm")
    fun confirmSecuritiesPayment(@Body body: e_2): f_2<Result<PostPaymentBean>>

    // 入金记录
    @GET("system.v1/payment/securities/record")
    fun getDepositRecords(@QueryMap params: e_2): f_2<Result<RujinRecordBean>>

    // 货币兑换
    @POST("order.v1/exchange/confirm")
    fun submitExchange(@Body body: e_2): f_2<Result<Any>>

    // 货币兑换确认信息
    @GET("order.v1/exchange/confirm")
    fun confirmExchange(@QueryMap params: e_2): f_2<Result<CurrencyExchangeBean>>

    // 兑换记录
    @GET("order.v1/exchange/record")
    fun getExchangeRecords(@QueryMap params: e_2): f_2<Result<ExchangeRecordBean>>

    // 登陆
    @POST("user.v1/user/login")
    fun login(@Body body: e_2): f_2<Result<LoginBean>>

    // 登出
    @POST("user.v1/user/logout")
    fun logout(@Body body: e_2): f_2<Result<Any>>

    // 校验短信验证码
    @GET("system.v1/sms/check")
    fun checkSmsCode(@QueryMap params: e_2): f_2<Result<Any>>

    // 发送验证码
    @GET("system.v1/sms/send")
    fun sendSms(@QueryMap params: e_2): f_2<Result<Any>>

    // 用户信息
    @GET("user.v1/user/index")
    fun getUserInfo(@QueryMap params: e_2): f_2<Result<UserBean>>

    // 注册
    @POST("user.v1/user/register")
    fun register(@Body body: e_2): f_2<Result<LoginBean>>

    // 修改登陆密码
    @POST("user.v1/user/changePwd")
    fun changePassword(@Body body: e_2): f_2<Result<Any>>

    // 重置密码
    @POST("user.v1/user/resetpwd")
    fun resetPassword(@Body body: e_2): f_2<Result<Any>>

    // 修改个人信息
    @POST("user.v1/user/profile")
    fun updateProfile(@Body body: e_2): f_2<Result<Any>>

    // 创建反馈
    @POST("user.v1/feedback/create")
    fun createFeedback(@Body body: e_2): f_2<Result<Any>>

    // 反馈列表
    @GET("user.v1/feedback/index")
    fun getFeedbackList(@QueryMap params: e_2): f_2<Result<HistoryFeedBackBean>>

    // 自选列表
    @GET("user.v1/optional/index")
    fun getOptionalList(@QueryMap params: e_2): f_2<Result<OptionalListBean>>

    // 添加自选
    @POST("user.v1/optional/insert")
    fun insertOptional(@Body body: e_2): f_2<Result<Any>>

    // 自选排序
    @POST("user.v1/optional/sort")
    fun sortOptional(@Body body: e_2): f_2<Result<Any>>

    // 删除自选
    @POST("user.v1/optional/delete")
    fun deleteOptional(@Body body: e_2): f_2<Result<Any>>

    // post
    @POST("user.v1/comment/setComment")
    fun postComment(@Body body: e_2): f_2<Result<Any>>

    // list
    @GET("user.v1/comment/index")
    fun getCommentList(@QueryMap params: e_2): f_2<Result<CommentListBean>>

    // like
    @POST("user.v1/comment/giveFabulous")
    fun giveFabulous(@Body body: e_2): f_2<Result<Any>>

    // post reply
    @POST("user.v1/comment/setReply")
    fun postReply(@Body body: e_2): f_2<Result<Any>>

    // 银行卡列表
    @GET("user.v1/bankCard/index")
    fun getBankCards(): f_2<Result<BankCardBean>>
    
    // 绑定银行卡
    @POST("user.v1/bankCard/bandCard")
    fun bindBankCard(@Body body: e_2): f_2<Result<Any>>

    // 解绑银行卡
    @POST("user.v1/bankCard/untieBand")
    fun unbindBankCard(@Body body: e_2): f_2<Result<Any>>

    // 检查交易密码
    @POST("user.v1/user/checkTradePwd")
    fun checkTradePassword(@Body body: e_2): f_2<Result<Any>>

    // 检查登陆密码
    @POST("user.v1/validate/checkPassword")
    fun checkPassword(@Body body: e_2): f_2<Result<Any>>

    // 修改手机号
    @POST("user.v1/user/changemobile")
    fun changeMobile(@Body body: e_2): f_2<Result<Any>>

    // 设置交易密码
    @POST("user.v1/user/setTradePwd")
    fun setTradePassword(@Body body: e_2): f_2<Result<Any>>

    // 签到信息
    @GET("active.v1/integration/getSignInfo")
    fun getSignInfo(@QueryMap params: e_2): f_2<Result<SignInfoBean>>

    // 签到
    @POST("active.v1/integration/signIn")
    fun signIn(@Body body: e_2): f_2<Result<Any>>

    // 资金提取确认信息
    @GET("order.v1/draw/confirm")
    fun confirmWithdrawal(@QueryMap params: e_2): f_2<Result<WithdrawalBean>>

    // 消息分类
    @GET("user.v1/notice/typeList")
    fun getMessageTypes(): f_2<Result<MineMessageListBean>>
    
    // 通知列表
    @GET("user.v1/notice/index")
    fun getNoticeList(@QueryMap params: e_2): f_2<Result<GuJiaTiXingBean>>

    // 全部已读
    @GET("user.v1/notice/readAll")
    fun getUnreadCount(): f_2<Result<UnReadCountBean>>

    // 初始化
    @GET("system.v1/common/init")
    fun getAppInit(@QueryMap params: e_2): f_2<Result<UpDataVBean>>
    
    // 手续费
    @POST("order.v1/order/tradeFare")
    fun calculateTradeFare(@Body body: e_2): f_2<Result<FareBean>>
    
    // 提交IPO申购
    @POST("order.v1/IPO/create")
    fun submitIpoOrder(@Body body: e_2): f_2<Result<Any>>

    // 券商列表
    @GET("market.v1/market/brokers")
    fun getBrokers(): f_2<Result<BrokersBean>>

    // 结单
    @GET("/api/TradeRecord/sunMonStatement")
    fun getSunMonStatement(@QueryMap params: e_2): f_2<Result<GetRyjdBean>>

    // 我的行情
    @GET("user.v1/user/myQuotation")
    fun getMyQuotation(@QueryMap params: e_2): f_2<Result<SdhqBean>>

    // 上传文件
    @Multipart
    @POST("system.v1/common/uploads")
    fun uploadFiles(@PartMap files: Map<String, @JvmSuppressWildcards d0>): f_2<Result<UploadsBean>>

}
