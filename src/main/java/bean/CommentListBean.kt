package bean

/**
 * One page of comments; each comment carries its replies.
 */
class CommentListBean {
    @JvmField var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        @JvmField var id: Int = 0
        @JvmField var content: String = ""
        @JvmField var image: MutableList<String> = ArrayList()
        /** Seconds since the epoch. */
        @JvmField var createTime: Long = 0
        @JvmField var fabulousNum: Int = 0
        /** 1 when this user has liked the comment. */
        @JvmField var isFabulous: Int = 0
        @JvmField var reply: MutableList<ReplyBean> = ArrayList()
        @JvmField var user_info: UserBean = UserBean()

        /** A reply: from_user answers reply_user, whose id is 0 when it answers the comment itself. */
        class ReplyBean {
            @JvmField var reply_id: Int = 0
            @JvmField var comment_id: Int = 0
            @JvmField var content: String? = null
            @JvmField var from_user: UserBean = UserBean()
            @JvmField var reply_user: UserBean = UserBean()
        }

        class UserBean {
            @JvmField var id: Int = 0
            @JvmField var nickname: String? = null
            @JvmField var avatar: String? = null
        }
    }
}
