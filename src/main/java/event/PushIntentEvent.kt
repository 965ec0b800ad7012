/*
 * Plain holder for an unread count, push type and URL.
 */
package event

class PushIntentEvent {
    var unReadCount = 0
    var pushType = ""
    var url = ""
}
