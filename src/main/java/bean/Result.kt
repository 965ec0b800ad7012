package bean

/**
 * The envelope of every answer: code 1 is success, 401 asks to log in again, other codes carry msg.
 */
class Result<T>(var code: Int, var msg: String?, var data: T? = null)
