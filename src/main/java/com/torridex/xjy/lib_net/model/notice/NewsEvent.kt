/*
 * Marker type that implements LiveEvent and has no fields or members of its own.
 */
package com.torridex.xjy.lib_net.model.notice

import com.jeremyliao.liveeventbus.core.LiveEvent

class NewsEvent: LiveEvent {

}
