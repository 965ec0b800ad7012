package bean

/** The addresses of the uploaded files, in upload order. */
class UploadsBean {
    @JvmField var url: List<String>? = null
}
