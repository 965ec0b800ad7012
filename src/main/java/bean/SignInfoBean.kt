package bean

class SignInfoBean {
    /**
     * Whether the user has already checked in today.
     */
    var hasSign: Boolean = false
}
