/*
 * Static facade that forwards every message or throwable to one shared Log tagged "LogUtils", so
 * callers never need a Log instance.
 */
package com.qualeria.basemodule.log;

public class LogUtils {
  private LogUtils() {
  }

  private static final Log log = new Log(LogUtils.class.getSimpleName());

  public static void d(String msg) {
    log.d(msg);
  }

  public static void i(String msg) {
    log.i(msg);
  }

  public static void w(String msg) {
    log.w(msg);
  }

  public static void e(String msg) {
    log.e(msg);
  }

  public static void e(Throwable t) {
    log.e(t);
  }
}
