/*
 * Shows a pull-to-refresh list of split records for one position, whose id comes from the
 * launching intent's "id" extra. onCreate binds the layout, and initView sets up the back button,
 * title, list adapter and refresh listener. Only then does a coroutine run initData, so positionId
 * is already set; each later refresh runs initData again. initData posts the id on the IO
 * dispatcher and turns a thrown call into a Result through ApiException. Back on the main thread
 * it stops the refresh spinner, then fills the adapter on code 1 or shows the message as a toast.
 */
package activity

import adapter.FhpxListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api2.ApiConfig
import api2.ApiException
import base.BaseActivity
import bean.Result
import bean.SplitsRecordBean
import com.brarero.R
import com.brarero.binding.ListPageBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class FhpxActivity : BaseActivity<ListPageBinding>() {
    private val adapter by lazy { FhpxListAdapter(null) }
    /**
     * Stays 0 until initView reads the extra; initData sends it under the key "positionsId".
     */
    private var positionId = 0

    private suspend fun initData() {
        val params = JSONObject()
        params.put("positionsId", positionId)

        withContext(Dispatchers.Default) {
            val it: Result<SplitsRecordBean> = withContext(Dispatchers.IO) {
                val response = try {
                    ApiConfig.initApiService(this@FhpxActivity).getPositionSplits(params)
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("ApiCaller", e.message)
                    // The label targets the IO block, so the failure Result becomes its value,
                    // skips the 401 check and falls to the non-success branch below.
                    return@withContext ApiException.create(this@FhpxActivity, e).toResult()
                }
                // Session no longer valid: send the user back to the login screen
                if (response.code == 401) {
                    LogUtils.logErrorWithTag("ApiCaller", "request auth invalid")
                    val intent = Intent(this@FhpxActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this@FhpxActivity.startActivity(intent)
                    this@FhpxActivity.finish()
                }
                // After a 401 the response is still returned, so the code check below runs on it
                // as well.
                response
            }


            // Only code 1 counts as success; every other code, including converted exceptions,
            // ends in a toast of msg.
            if (it.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.authorTitle.finishRefresh()
                    bindingView.recyclerView.visibility =
                        if (it.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    adapter.setList(it.data?.list)
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView.authorTitle.finishRefresh()
                    AppUtils.showShortToast(it.msg)
                }
            }
        }
    }

    private fun initView() {
        val bundle = getIntentExtras()
        // Bundle.getInt yields 0 when the extra is absent, so the request then goes out with
        // position 0.
        positionId = bundle.getInt("id")

        bindingView.appbar.iconImage.setOnClickListener { v -> onBackClicked(v) }
        bindingView.appbar.titleText.text = AppUtils.getString(this, R.string.splits_title)
        bindingView.staticContentLayout.layoutManager = LinearLayoutManager(this@FhpxActivity)
        bindingView.staticContentLayout.adapter = adapter
        bindingView.authorTitle.setOnRefreshListener { l -> onRefresh(l) }
    }


    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onRefresh(refreshLayoutl: RefreshLayout) {
        lifecycleScope.launch(Dispatchers.Default) {
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fhpx)
        initView()
        // Initial load runs without waiting for a pull gesture; it is off the main thread, and
        // initData switches back to Main for view updates.
        lifecycleScope.launch(Dispatchers.Default) { initData() }
    }
}
