/*
 * Fetches a security's basic detail as a suspending call and always hands back a Result.
 * Non-cancellation failures are logged and converted through ApiException. A 401 code opens the
 * login screen and finishes the calling activity, and that same result is still returned.
 */
package fragment

import activity.LoginActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import api2.ApiException
import api2.initApiService
import bean.BasicDetailBean
import bean.Result
import kotlin.coroutines.cancellation.CancellationException
import net.http.params.RequestParams
import utils.LogUtils

 suspend fun apiCall(
                context: Context,
                fragment: QuotesFragment,
                params: RequestParams
            ): Result<BasicDetailBean> {
                // A thrown error other than cancellation becomes a Result through ApiException,
                // so callers get a Result.
                val result = try {
                    initApiService(fragment.requireActivity()).getBasicDetail(params)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the calling coroutine stops instead of receiving
                    // an error Result.
                    throw e
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("ApiCaller", e.message)
                    return ApiException.create(context, e).toResult()
                }
                // An expired session sends the user back to the login screen
                if (result.code == 401) {
                    LogUtils.logErrorWithTag("ApiCaller", "request auth invalid")
                    val loginIntent = Intent(context, LoginActivity::class.java)
                    // The context is later cast to Activity to finish it, so callers must pass an
                    // activity context.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(loginIntent)
                    (context as Activity).finish()
                }
                // After a 401 the caller still receives the result, so it can check the code
                // itself.
                return result
            }
