/*
 * Lists the user's bank cards and reloads them on every onResume, so returning from the add or
 * details screens shows the current list. The add button is hidden once three or more cards are
 * loaded. Adding a card requires a trade-password check in a TradePassPopWindow. On success it
 * opens AddBankCardActivity with type 1 and the account name from the last load. Tapping a card
 * opens BankCardDetailsActivity with that card as the serializable "bean" extra.
 */
package activity

import adapter.BankCardListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.BankCardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.binding.IncludeHeadBaseBinding
import net.http.params.RequestParams
import popWindow.TradePassPopWindow
import utils.AppUtils
import views.CommonDialog
import com.brarero.R

class BankCardListActivity : BaseActivity<IncludeHeadBaseBinding>(), View.OnClickListener, CommonDialog.DialogClickListener, OnItemClickListener {

    /**
     * Holds the account name from the most recent successful load; it stays "" until one succeeds.
     */
    private var bankAccount = ""
    /**
     * Starts with null data and is filled by setNewInstance after each load.
     */
    private val adapterLazy: BankCardListAdapter by lazy {
        BankCardListAdapter(null)
    }
    private val tradePassLazy: TradePassPopWindow by lazy {
        TradePassPopWindow(this) { value -> verifyTradePass(value) }
    }

    private fun getAdapter(): BankCardListAdapter {
        return adapterLazy
    }

    private fun getTradePassPopup(): TradePassPopWindow {
        return tradePassLazy

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcard)
        initView()
    }

    private fun initView() {
        bindingView.headBinding.titleText.text = AppUtils.getResString(this, R.string.bank_card_details)
        bindingView.headBinding.iconImage.setOnClickListener { finish() }
        bindingView.addCardButton.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = getAdapter()
        getAdapter().setOnItemClickListener(this)
    }

    /**
     * Runs after onCreate on the first start and again on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadBankCards()
    }

    private fun loadBankCards() {
        ApiConfig.initApiService(this).getBankCards()
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<BankCardBean>(this) {
                    override fun onSuccess(`object`: BankCardBean) {
                        val list = `object`.list
                        // For example, two cards leave the button visible, while three or more
                        // hide it.
                        if (list.size >= 3) {
                            bindingView.addCardButton.visibility = View.GONE
                        } else {
                            bindingView.addCardButton.visibility = View.VISIBLE
                        }
                        bankAccount = `object`.bankAccount
                        getAdapter().setNewInstance(list)
                    }

                    // A failed load leaves the previous list and button state unchanged.
                    override fun onFailure(e: Throwable) {

                    }
                })
    }

    /**
     * Only addCardButton is registered with this listener, so any click here starts the password
     * check for adding a card.
     */
    override fun onClick(view: View) {
        getTradePassPopup().showPopup()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which is the list from the latest load.
        val balanceFlowEntity = getAdapter().data[position]
        val bundle = Bundle()
        bundle.putSerializable("bean", balanceFlowEntity)
        baseStartActivity(BankCardDetailsActivity::class.java, bundle, false)
    }

    private fun verifyTradePass(tradePass: String) {
        val requestParams = RequestParams()
        requestParams.put("password", tradePass)
        ApiConfig.initApiService(this).checkTradePassword(requestParams)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(object : ResultSubscriber<Any>(this) {
                    override fun onSuccess(any: Any) {
                        getTradePassPopup().dismissPopup()
                        getTradePassPopup().clearInput()
                        val bundle = Bundle()
                        // This is the value from the latest load, or "" if no load has succeeded
                        // yet.
                        bundle.putString("name", bankAccount)
                        bundle.putInt("type", 1)
                        baseStartActivity(AddBankCardActivity::class.java, bundle, false)
                    }

                    // Only closes and clears the popup; no screen is opened.
                    override fun onFailure(e: Throwable) {
                        getTradePassPopup().dismissPopup()
                        getTradePassPopup().clearInput()
                    }
                })
    }
}
