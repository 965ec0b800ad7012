/*
 * Base RxJava observer for ApiService calls that turns the server's Result envelope and transport
 * errors into the subclass callbacks onSuccess and onFailure. onNext branches on Result.code. Code
 * 1 delivers the data, and code 401 posts a socket event and redirects to LoginActivity. Other
 * codes report the message, and the else branch also toasts it. onError maps exception types and
 * HTTP statuses to toasts and then always calls onFailure. The context passed in must be an
 * Activity, because the login redirect casts it and finishes it.
 */
package api2

import activity.LoginActivity

import android.app.Activity
import android.content.Context
import android.content.Intent

import bean.Result

import com.brarero.R

import com.google.gson.JsonParseException
import retrofit2.adapter.rxjava2.HttpException

import event.WebSocketEvent

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

import utils.AppUtils
import utils.LogUtils

abstract class ResultSubscriber<T>(private val context: Context) :
    Observer<Result<T>> {

    /**
     * These are HTTP transport statuses checked against HttpException.code() in onError. They are
     * separate from the Result.code values that onNext checks.
     */
    private val unauthorizedCode = HttpURLConnection.HTTP_UNAUTHORIZED
    private val parameterErrorCode = HttpURLConnection.HTTP_BAD_REQUEST
    private val serverErrorCode = HttpURLConnection.HTTP_INTERNAL_ERROR


    /**
     * Called only when Result.code is 1 and data is non-null. A code-1 result with null data
     * reaches neither callback.
     */
    abstract fun onSuccess(data: T)

    /**
     * Receives either the server's msg wrapped in a Throwable or the original exception from
     * onError.
     */
    abstract fun onFailure(error: Throwable)

    /**
     * The disposable is not kept here, so this class never disposes the subscription itself.
     */
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(t: Result<T>) {
        // Branches on the envelope's own code, not the HTTP status. For example, {code: 204, msg:
        // "x"} calls onFailure(Throwable("x")) without showing a toast.
        when (t.code) {
            1 -> {
                t.data?.let { onSuccess(it) }
            }

            204 -> {
                t.msg?.let { onFailure(Throwable(it)) }
            }

            // A 401 in the body first posts the event, then opens the login screen, and only then
            // notifies the subclass.
            401 -> {
                EventBus.getDefault().post(WebSocketEvent(false))
                redirectToLogin()
                t.msg?.let { onFailure(Throwable(it)) }
            }

            else -> {
                // Only this branch shows a toast. If msg is null, neither the toast nor onFailure
                // happens.
                t.msg?.let {
                    AppUtils.showShortToast(it)
                    onFailure(Throwable(it))
                }
            }
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK allows the start from any context, but the cast below fails with
     * ClassCastException if the context is not an Activity.
     */
    fun redirectToLogin() {
        val intent = Intent(context, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        (context as Activity).finish()
    }

    override fun onError(e: Throwable) {
        LogUtils.logDebugWithTag("Subscriber onError", e.message)

        // The order of these branches matters. UnknownHostException, ConnectException and
        // SocketTimeoutException are all IOException subclasses, so they must come before the
        // IOException branch to get their own messages.
        when (e) {
            is HttpException -> {
                // HttpException is raised for non-2xx responses. A 401 here redirects to login but
                // does not post the WebSocketEvent that onNext posts.
                val statusCode = e.code()
                when (statusCode) {
                    unauthorizedCode -> redirectToLogin() // 处理 401 Unauthorized
                    parameterErrorCode -> AppUtils.showShortToast("parameter error") // 处理 400 错误参数
                    serverErrorCode -> AppUtils.showShortToast("server error") // 处理 500 服务器错误
                    else -> AppUtils.showShortToast(AppUtils.getString2(context, R.string.network_error)) // 处理其他 HTTP 错误
                }
            }
            is UnknownHostException -> AppUtils.showShortToast(AppUtils.getString2(context, R.string.network_error)) // 处理网络不可用的情况
            is ConnectException, is SocketTimeoutException -> AppUtils.showShortToast(AppUtils.getString2(context, R.string.timeout_error)) // 处理超时或连接失败的情况
            is IOException -> AppUtils.showShortToast(AppUtils.getString2(context, R.string.network_error)) // 处理 I/O 异常
            is JsonParseException, is JSONException -> AppUtils.showShortToast("data parsing error") // 处理数据解析错误
            else -> AppUtils.showShortToast(e.message)
        }

        // Runs after every error branch, so subclasses always hear about failures after the toast
        // or redirect.
        onFailure(e)
    }

    override fun onComplete() {
    }
}
