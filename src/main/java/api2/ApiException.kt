/*
 * Carries a numeric error code and a user-facing message as an unchecked exception, which toResult
 * turns into a Result. The Factory maps any Throwable to one of these: HTTP, unknown-host and
 * other I/O errors give 4000, connect and socket timeouts give 4080, and JSON parse errors give
 * 4010. Anything else gives 5000, with the original message formatted into the text.
 */
package api2

import android.content.Context
import bean.Result
import com.brarero.R
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import utils.AppUtils

class ApiException(private val code: Int,
                   override val message: String?,
                   override val cause: Throwable? = null
) : RuntimeException(message, cause) {

    fun <T> toResult(): Result<T> {
        return Result(code, message)
    }

    companion object Factory {
        //将Throwable转为ApiException
        fun create(context: Context, e: Throwable): ApiException {
            // Branches match from the top down, so the timeout branch must stay above IOException,
            // which both types extend; otherwise a SocketTimeoutException would get 4000 instead
            // of 4080.
            return when (e) {
                is retrofit2.HttpException -> ApiException(4000, AppUtils.getString2(context, R.string.network_error))
                is UnknownHostException -> ApiException(4000, AppUtils.getString2(context, R.string.network_error))
                is ConnectException, is SocketTimeoutException ->
                    ApiException(4080, AppUtils.getString2(context, R.string.FAQ_connection_timeout))
                is IOException -> ApiException(4000, AppUtils.getString2(context, R.string.network_error))
                is JsonParseException,
                is JSONException -> ApiException(4010, "Data parsing exception") //解析异常
                else -> ApiException(5000, AppUtils.getFormattedString(context, R.string.unknown_err, e.message))
            }
        }
    }
}
