/*
 * Static wrappers over android.util.Log that emit only while debugEnabled is true; the untagged
 * variants use the fixed tag "way".
 */
package utils;

import android.util.Log;

/** 打印日志的工具类 */
public class LogUtils {
  /**
   * Public and false by default, so nothing is logged until some caller sets it.
   */
  public static boolean debugEnabled;

  private LogUtils() {
    // Throwing here also stops instantiation through reflection, not just ordinary construction.
    throw new UnsupportedOperationException("cannot be instantiated");
  }

  /** 日常测试输出信息 */
  public static void logDebug(String msg) {
    if (debugEnabled) {
      Log.d("way", msg);
    }
  }

  /** 日常测试输出信息--带标签的 */
  public static void logDebugWithTag(String tag, String msg) {
    if (debugEnabled) {
      Log.d(tag, msg);
    }
  }

  /** 提供信息性消息 */
  public static void logInfo(String msg) {
    if (debugEnabled) {
      Log.i("way", msg);
    }
  }

  /** 提供信息性消息--带标签的 */
  public static void logInfoWithTag(String tag, String msg) {
    if (debugEnabled) {
      Log.i(tag, msg);
    }
  }

  /** 打印错误信息 */
  public static void logError(String msg) {
    if (debugEnabled) {
      Log.e("way", msg);
    }
  }

  /** 打印错误信息--带标签的 */
  public static void logErrorWithTag(String tag, String msg) {
    if (debugEnabled) {
      Log.e(tag, msg);
    }
  }
}
