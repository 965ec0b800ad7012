package bean

/**
 * One page of comments; each comment carries its replies.
 */
class CommentListBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        /** A reply: from_user answers reply_user, whose id is 0 when it answers the comment itself. */
        class ReplyBean {
            @JvmField var content: String? = null
            @JvmField var from_user: UserBean = UserBean()
            @JvmField var reply_user: UserBean = UserBean()
        }

        class UserBean {
            @JvmField var id: Int = 0
            @JvmField var nickname: String? = null
        }
    }
}
