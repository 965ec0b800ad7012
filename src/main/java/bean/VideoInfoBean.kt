package bean

/**
 * Size and bitrate of a picked video, read before it is scaled down for upload.
 */
class VideoInfoBean {
    var originWidth = 0
    var originHeight = 0
    var bitrate = 0
}
