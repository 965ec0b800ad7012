/*
 * Base for data-binding fragments that sets up views and data in a fixed order. onAttach keeps the
 * context, onCreateView inflates the binding, and onViewCreated registers with EventBus and then
 * calls initView. The first onResume while the fragment is added calls initData once, guarded by
 * isDataInitiated. isShow follows resume and pause, and onDestroy unregisters and cancels
 * lifecycleScope, which drops a pending delayed popup dismissal.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ThemeSettings
import app.UserStore
import bean.EventMessage
import com.brarero.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.trello.rxlifecycle3.components.support.RxFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.AppUtils
import utils.EventBusHelper
import utils.LogUtils

/**
 * Base for data-binding fragments. Subclasses give getLayoutRes(), initView for the view, and initData
 * for loading.
 */
abstract class BaseFragment<SV:ViewDataBinding>: RxFragment() {
	
	protected var isViewInitiated = false
	protected var isDataInitiated = false
	/**
	 * True between onResume and onPause.
	 */
	var isShow = false
	
	/**
	 * Set in onAttach; reading it before attach throws.
	 */
	protected lateinit var mContext: Context
	protected lateinit var bindView:SV

	private var mInflater: LayoutInflater? = null

	protected abstract fun getLayoutRes():Int
	protected abstract fun initView()
	protected abstract fun initData()
	
	/**
	 * Built on first use with the fragment's context at that moment, then reused.
	 */
	internal val mDialogView:ProgressPopWindow by lazy {
		ProgressPopWindow(context)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		mContext = context
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		
		// With no parent, the container's layout params are not applied to the root.
		val binding = DataBindingUtil.inflate<SV>(inflater, getLayoutRes(), null, false)
		
		this.bindView = binding
		mInflater = inflater
		return bindView.root
	}
	
	
	override fun onDestroy() {
		EventBusHelper.getInstance().unregister(this)
		
		if(lifecycleScope.isActive)
			lifecycleScope.cancel()
		
		super.onDestroy()
	}
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessage(message: EventMessage?) {
		// Events are only logged; unlike BaseActivity, there is no update hook for subclasses.
		if(message != null){
			LogUtils.logDebug("----EventMessage:"+message.msgId)
		}
	}
	
	override fun onPause() {
		super.onPause()
		isShow = false
	}
	
	override fun onResume() {
		super.onResume()
		isShow = true
		// isAdded skips loading for a detached fragment, and the flag makes later resumes skip it
		// too.
		if (!isDataInitiated && isAdded) {
			isDataInitiated = true
			initData()
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registration comes before initView, so subscribers are live while views are set up.
		EventBusHelper.getInstance().register(this)

		initView()
	}
	
	/**
	 * Returns a fresh empty Bundle when there are no arguments; it is not stored on the fragment.
	 */
	val argumentBundle: Bundle
		get() = arguments ?: Bundle()
	
	fun isLogin(): Boolean {
		return !TextUtils.isEmpty(UserStore.getUserToken())	
	}
	
	
	@JvmOverloads
	fun startActivity(c: Class<*>?, bundle: Bundle? = null) {
		val intent = Intent()
		val activity = requireActivity()
		intent.setClass(activity, c!!)
		if (bundle != null) {
			intent.putExtras(bundle)
		}
		startActivity(intent)
	}
	
	fun startActivityForResult(c: Class<*>?, bundle: Bundle?, requestCode: Int) {
		val intent = Intent()
		val activity = requireActivity()
		intent.setClass(activity, c!!)
		if (bundle != null) {
			intent.putExtras(bundle)
		}
		startActivityForResult(intent, requestCode)
	}
	
	fun startActivityForResult(c: Class<*>?, requestCode: Int) {
		startActivityForResult(c, null, requestCode)
	}
	
	fun setHeaderColor(context: Context, header: ClassicsHeader) {
		
		if (ThemeSettings.getTheme() == 0) {
			header.setPrimaryColors(
				AppUtils.getContextColor(context, R.color.colorPrimary),
				AppUtils.getContextColor(context, R.color.white)
			)
		} else {
			header.setPrimaryColors(
				AppUtils.getContextColor(context, R.color.white),
				AppUtils.getContextColor(context, R.color.backGroundDarkDefault)
			)
		}
	}
	
	
	/**
	 * 显示加载对话框
	 */
	fun showProgressDialog() {
		
		val activity: Activity? = getActivity()
		if (activity != null) {
			// Does nothing when detached, when the activity is finishing, or while w() is true.
			if (!mDialogView.w() && !activity.isFinishing) {
				mDialogView.a0(mContext.getColor(R.color.rippleBodyBlack))
				mDialogView.n0()
			}
		}
	}
	
	/**
	 * 隐藏加载对话框
	 */
	fun dismissProgressDialog() {

		// Uses the same 500 ms delay as the activity and is cancelled with lifecycleScope in
		// onDestroy.
		lifecycleScope.launch {
			delay(500)
			withContext(Dispatchers.Main){
				if (mDialogView.w()) {
					mDialogView.l()
				}
			}
		}

		
	}
}
