/*
 * Subclasses the JPush JCommonService without adding any behaviour of its own.
 */
package com.torridex.xjy.support.receiver

import cn.jpush.android.service.JCommonService

class JPushService:JCommonService()
