/*
 * Stand-in for ByteDance WsChannel (the in-house long-connection SDK, com.bytedance.common.wschannel; not published to any registry).
 * The main-process listener the channel service reports to; the stand-in has nothing to report.
 */
package com.bytedance.common.wschannel;

public class MainClientMsgListener {
}
