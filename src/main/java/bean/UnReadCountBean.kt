/*
 * Holds one mutable unread count that defaults to zero.
 */
package bean

class UnReadCountBean(
    /**
     * unreadCount : 0
     */
    var unreadCount: Int = 0
)
