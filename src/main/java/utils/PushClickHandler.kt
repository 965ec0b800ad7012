/*
 * Turns every kind of push notification click into a PushIntentEvent with an unread count of 1.
 * The event is typed "news" with the message's "link" extra as its url, or "mineMessage" when
 * there is no link. Each of the four overrides saves the event through UserStore.setPushIntent and
 * then posts it on the default EventBus. launchApp, openActivity and openUrl first run the SDK's
 * default handling through super. dealWithCustomAction does not call super.
 */
package utils

import android.content.Context
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import app.UserStore
import event.PushIntentEvent
import org.greenrobot.eventbus.EventBus

/**
 * 推送点击处理类，继承自UmengNotificationClickHandler，用于处理推送消息的点击事件
 */
internal class PushClickHandler : UmengNotificationClickHandler() {
    /**
     * 自定义点击事件处理方法
     *
     * @param context 上下文
     * @param msg UMessage对象，包含推送消息的相关数据
     */
    override fun dealWithCustomAction(context: Context, msg: UMessage) {
        val pushIntentEvent = PushIntentEvent()
        // extra may be null. The let block ends with return@let, so it yields Unit rather than
        // null, and the elvis branch runs only when extra or its "link" entry is missing.
        msg.extra?.get("link")?.let {
            pushIntentEvent.apply {
                pushType = "news"
                unReadCount = 1
                url = it
            }
            return@let
        } ?: pushIntentEvent.apply {
            pushType = "mineMessage"
            unReadCount = 1
        }
        // Storing before posting means the event is already held in UserStore when EventBus
        // subscribers receive it.
        UserStore.setPushIntent(pushIntentEvent)
        EventBus.getDefault().post(pushIntentEvent)
    }

    /**
     * 启动应用方法
     *
     * @param context 上下文
     * @param msg UMessage对象，包含推送消息的相关数据
     */
    override fun launchApp(context: Context, msg: UMessage) {
        // The SDK's default launch runs before the event is built and published.
        super.launchApp(context, msg)
        val pushIntentEvent = PushIntentEvent()
        msg.extra?.get("link")?.let {
            pushIntentEvent.apply {
                pushType = "news"
                unReadCount = 1
                url = it
            }
            return@let
        } ?: pushIntentEvent.apply {
            pushType = "mineMessage"
            unReadCount = 1
        }
        UserStore.setPushIntent(pushIntentEvent)
        EventBus.getDefault().post(pushIntentEvent)
    }

    /**
     * 打开页面方法
     *
     * @param context 上下文
     * @param msg UMessage对象，包含推送消息的相关数据
     */
    override fun openActivity(context: Context, msg: UMessage) {
        super.openActivity(context, msg)
        val pushIntentEvent = PushIntentEvent()
        msg.extra?.get("link")?.let {
            pushIntentEvent.apply {
                pushType = "news"
                unReadCount = 1
                url = it
            }
            return@let
        } ?: pushIntentEvent.apply {
            pushType = "mineMessage"
            unReadCount = 1
        }
        UserStore.setPushIntent(pushIntentEvent)
        EventBus.getDefault().post(pushIntentEvent)
    }

    /**
     * 打开链接方法
     *
     * @param context 上下文
     * @param msg UMessage对象，包含推送消息的相关数据
     */
    override fun openUrl(context: Context, msg: UMessage) {
        super.openUrl(context, msg)
        val pushIntentEvent = PushIntentEvent()
        msg.extra?.get("link")?.let {
            pushIntentEvent.apply {
                pushType = "news"
                unReadCount = 1
                url = it
            }
            return@let
        } ?: pushIntentEvent.apply {
            pushType = "mineMessage"
            unReadCount = 1
        }
        UserStore.setPushIntent(pushIntentEvent)
        EventBus.getDefault().post(pushIntentEvent)
    }
}
