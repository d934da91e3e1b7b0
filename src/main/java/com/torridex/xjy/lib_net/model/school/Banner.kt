/*
 * Data class carrying one banner's image type, with value-based equality.
 */
package com.torridex.xjy.lib_net.model.school

data class Banner(var imageType:String)
