package com.lanrenia.baselibrary.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: crops the image to the target size (centre crop) and rounds its corners
 * by radius dp. setExceptCorner keeps chosen corners square, e.g. (false, false, true, true)
 * rounds only the top two.
 */
class CornerTransform(context: Context, radius: Int) : BitmapTransformation() {

    /**
     * dp to pixels: radius 8 at density 3 gives 24 px.
     */
    private val radius: Float = radius * context.resources.displayMetrics.density

    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    /**
     * true keeps that corner square.
     */
    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping comes first so the corners are rounded at the output size; cropping afterwards
        // would cut them off.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        // get(), unlike getDirty(), hands back a cleared bitmap, so everything outside the rounded
        // shape stays transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is needed for the cut corners to stay transparent.
        result.setHasAlpha(true)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The round rect has the source's exact size, so the shader maps pixels one to one; CLAMP
        // only matters at the edges.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        // A square drawn over a rounded corner puts it back.
        val w = width.toFloat()
        val h = height.toFloat()
        // Each square is radius px on a side, exactly covering the rounded corner.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (exceptRightTop) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint)
        // Detaches the canvas so it no longer refers to the result bitmap.
        canvas.setBitmap(null)

        // The crop is ours to give back; toTransform belongs to Glide.
        if (source !== toTransform) {
            pool.put(source)
        }
        return result
    }

    private fun cacheId(): String =
        "$ID.$radius.$exceptLeftTop.$exceptRightTop.$exceptLeftBottom.$exceptRightBottom"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheId().toByteArray(Key.CHARSET))
    }

    /**
     * equals and hashCode follow the same id as the disk key, as Glide's memory cache compares
     * transformations by them.
     */
    override fun equals(other: Any?): Boolean = other is CornerTransform && other.cacheId() == cacheId()

    override fun hashCode(): Int = cacheId().hashCode()

    private companion object {
        const val ID = "com.lanrenia.baselibrary.base.utils.CornerTransform"
    }
}
