/*
 * Subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.qualeria.aippt.modules.push.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
