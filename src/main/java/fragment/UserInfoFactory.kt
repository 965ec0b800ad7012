/*
 * On each invocation, returns whatever WebSocketManager.getInstance gives for the current user
 * token.
 */
package fragment

import app.UserStore
import utils.WebSocketManager

internal object UserInfoFactory : Function0<WebSocketManager> {
    override fun invoke(): WebSocketManager {
        return WebSocketManager.getInstance(UserStore.getUserToken())
    }
}
