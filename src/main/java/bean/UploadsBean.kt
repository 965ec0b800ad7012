package bean

/** The addresses of the uploaded files, in upload order. */
class UploadsBean {
    var url: List<String>? = null
}
