/*
 * Hands over a compressed image file, possibly null; the default ignores it.
 */
package com.torridex.xjy.utils.callback

import java.io.File

/**
 * 图片压缩结果
 */
abstract class CompressPictureCallback {
    open fun compressSuccess(file: File?) {}
}
