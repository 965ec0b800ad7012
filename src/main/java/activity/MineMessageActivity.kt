/*
 * Shows a list of message categories fetched from the server and opens the right detail screen for
 * a tapped category. The list is reloaded on every onResume and on pull-to-refresh, both through
 * loadMessages. Its result fills the shared adapter, toggles the empty placeholder and ends the
 * refresh animation. Item clicks read the tapped entry's type to choose the target activity and
 * its bundle, and the settings button opens the push settings screen.
 */
package activity

import adapter.MessageListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiClient
import api2.ResultSubscriber
import api2.SchedulerTransformer
import base.BaseActivity
import bean.MineMessageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brarero.R
import com.brarero.binding.ActivityMessageBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.LogUtils

/**
 * @ClassName MineMessageActivity
 *
 */
class MineMessageActivity :  BaseActivity<ActivityMessageBinding>(), View.OnClickListener,
    OnItemClickListener {

    private val mBinding get() = bindingView

    /**
     * Created on first use with no data; loadMessages replaces its contents with setList after
     * every successful load.
     */
    private val adapter by lazy { MessageListAdapter(null) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_mine_message)
        initView()
    }

    private fun initView() {
        mBinding.back.setOnClickListener{onBackClick(it)}
        mBinding.settings.setOnClickListener(this)
        mBinding.recycleview.layoutManager=LinearLayoutManager(this)
        mBinding.recycleview.adapter=adapter
        // The activity itself receives item taps, handled in onItemClick.
        adapter.setOnItemClickListener(this)
        mBinding.refresh.setOnRefreshListener{onRefresh(it)}
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(it: RefreshLayout) {
        loadMessages()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // to the foreground, for example after returning from a detail screen.
        loadMessages()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.settings -> baseStartActivity(PushSettingActivity::class.java,false)
        }
    }

    private fun loadMessages() {
        // SchedulerTransformer sets the threads for the request, and bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        ApiClient.initApiService(this).getMessageTypes().compose(SchedulerTransformer.transformer())
            .compose(this.bindToLifecycle()).subscribe(object :
                ResultSubscriber<MineMessageListBean>(this) {
                override fun onSuccess(t: MineMessageListBean) {
                    // The refresh indicator is closed as successful before the list is touched,
                    // whether or not the list has entries.
                    mBinding.refresh.finishRefresh(true)
                    // An empty list shows the placeholder, but setList still runs, so entries left
                    // from an earlier load are cleared.
                    if(t.list.isEmpty()){
                        mBinding.empty.visibility=View.VISIBLE
                    }else{
                        mBinding.empty.visibility=View.GONE
                    }
                    adapter.setList(t.list)
                }

                override fun onFailure(e: Throwable) {
                    // On failure only the refresh animation ends, marked unsuccessful; the list
                    // keeps whatever it showed before.
                    mBinding.refresh.finishRefresh(false)
                }

            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the activity's adapter field, not from the parameter of the same name, which
        // shadows it.
        val item = this.adapter.getItem(position)
        // Type 1 opens StockRemindActivity with only the title. Types 2 and 3 both open
        // MessageRemindActivity and also pass the type. Any other value only logs an error and
        // opens nothing.
        when (item.type) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("title", item.title)
                baseStartActivity(StockRemindActivity::class.java, bundle,false)
            }
            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", item.type)
                bundle.putString("title", item.title)
                baseStartActivity(MessageRemindActivity::class.java, bundle,false)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putInt("type", item.type)
                bundle.putString("title", item.title)
                baseStartActivity(MessageRemindActivity::class.java, bundle,false)
            }
            else -> {
                LogUtils.logError("未知类型消息")
            }
        }
    }


}
