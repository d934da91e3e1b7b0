/*
 * Extension functions on Context that load images into ImageViews through Glide, from URLs, APK
 * assets, files under DOWNLOAD_PATH, or a single frame of a video. Each function first builds
 * RequestOptions (error and placeholder drawables, an optional crop or corner transform, no
 * transition animation) and then starts a request bound to the receiver context with
 * Glide.with(this). Most of them wrap the view in a SoftReference and load only when get() returns
 * it; the view parameter still holds the view strongly, so get() returns it in these calls.
 * DOWNLOAD_PATH is the only top-level state, and the functions can be called in any order.
 */
package com.torridex.xjy.support.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.base.utils.CornerTransform
import java.lang.ref.SoftReference
import java.security.MessageDigest

/**
 * Computed once, when this file's top-level properties are first used, from the external storage
 * root. It ends with a slash so that loadSDImage can append a bare file name, e.g. "a.png" gives
 * root + "/xjyxcImage/a.png".
 */
val DOWNLOAD_PATH = Environment.getExternalStorageDirectory().toString() + "/xjyxcImage/"

fun Context.loadImage(iconUrl: String?, loadImagview: ImageView) {
    val reference = SoftReference(loadImagview)
    // One mipmap serves as both placeholder and error image, and dontAnimate turns off the
    // transition. In the chain below, thumbnail(0.1f) loads a copy at 10% of the size, which is
    // shown until the full image arrives.
    val options = RequestOptions().error(R.mipmap.video_item_empty).placeholder(R.mipmap.video_item_empty).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load(iconUrl)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}
/**
 * asGif makes Glide decode the source as an animated GIF, so a source that is not a GIF fails. No
 * options are applied here, so there is no placeholder or error drawable.
 */
fun Context.loadgif(iconUrl: String?, loadImagview: ImageView) {
    val reference = SoftReference(loadImagview)
    reference.get()?.let {
        Glide.with(this)
            .asGif()
            .load(iconUrl)
            .thumbnail(0.1f)
            .into(it)
    }
}
/**
 * Only the error image comes from the caller; the placeholder stays the default mipmap.
 */
fun Context.loadImage(iconUrl: String?, loadImagview: ImageView, errorrResource: Int) {
    val reference = SoftReference(loadImagview)
    val options = RequestOptions().error(errorrResource).placeholder(R.mipmap.video_item_empty).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load(iconUrl)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

fun Context.loadAssetsImage(iconUrl: String, loadImagview: ImageView) {
    val reference = SoftReference(loadImagview)
    val options = RequestOptions().error(R.mipmap.video_item_empty).placeholder(R.mipmap.video_item_empty).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load("file:///android_asset/$iconUrl")
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * The name is appended directly to DOWNLOAD_PATH, so iconUrl must be relative to that folder.
 */
fun Context.loadSDImage(iconUrl: String, loadImagview: ImageView) {
    val reference = SoftReference(loadImagview)
    val options = RequestOptions().error(R.mipmap.video_item_empty).placeholder(R.mipmap.video_item_empty).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load("$DOWNLOAD_PATH$iconUrl")
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * The request is bound to the receiver context, and errorImage is used as both the placeholder and
 * the error drawable.
 */
fun Context.loadImage(
        mActivity: Context?, iconUrl: String?, errorImage: Int,
        loadImagview: ImageView
) {

    val reference = SoftReference(loadImagview)
    val options = RequestOptions().error(errorImage).placeholder(errorImage).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load(iconUrl)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * circleCrop crops the result to a circle. There is no SoftReference here; when the view is null,
 * nothing is loaded. Without asDrawable, Glide's load still produces a Drawable request.
 */
fun Context.loadImgCircle(iconUrl: String?, loadImagview: ImageView?) {
    val options =
            RequestOptions().error(R.drawable.head_icon_default).placeholder(R.drawable.head_icon_default).circleCrop()
            .dontAnimate()
    if (loadImagview != null) {
        Glide.with(this).load(iconUrl).apply(options)
                .thumbnail(0.1f)
                .into(loadImagview)
    }
}

/**
 * Same as the overload above, but the caller's drawable is used for both the placeholder and the
 * error image.
 */
fun Context.loadImgCircle(iconUrl: String?, errodImage: Int, loadImagview: ImageView?) {
    val options = RequestOptions().error(errodImage).placeholder(errodImage).circleCrop().dontAnimate()
    if (loadImagview != null) {
        Glide.with(this).load(iconUrl).apply(options)
                .thumbnail(0.1f)
                .into(loadImagview)
    }
}


/**
 * Kotlin tells this overload apart from the one that takes (String?, ImageView, Int) by parameter
 * order: here the Int comes before the view.
 */
fun Context.loadImage(
    advertisementUrl: String?,
    load_fail_community: Int,
    itemView: ImageView
) {

    val reference = SoftReference(itemView)
    val options = RequestOptions().error(load_fail_community).placeholder(load_fail_community).dontAnimate()
    reference.get()?.let {
        Glide.with(this)
            .asDrawable()
            .load(advertisementUrl)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * The radius is passed to a CornerTransform built with this context, and that transform is the
 * only one applied.
 */
fun Context.loadTransformImage(advertisementUrl: String?, itemView: ImageView, radius: Int) {
    val reference = SoftReference(itemView)
    val requestOptions = RequestOptions()
            .error(R.mipmap.video_item_empty)
            .placeholder(R.mipmap.video_item_empty)
            .transform(CornerTransform(this, radius))
            .dontAnimate()

    reference.get()?.let {
        Glide.with(this).asDrawable()
                .load(advertisementUrl)
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(it)
    }
}

fun Context.loadTransformImage(
        advertisementUrl: String?,
        load_fail: Int,
        itemView: ImageView,
        radius: Int
) {
    val reference = SoftReference(itemView)
    val requestOptions = RequestOptions()
            .error(load_fail)
            .placeholder(load_fail)
            .transform(CornerTransform(this, radius))
            .dontAnimate()

    reference.get()?.let {
        Glide.with(this).asDrawable()
                .load(advertisementUrl)
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(it)
    }
}

/**
 * The four flags go to setExceptCorner in the order leftTop, rightTop, leftBottom, rightBottom.
 * That call is made before the transform is put into the options.
 */
fun Context.loadTransformImage(
        advertisementUrl: String?,
        itemView: ImageView,
        radius: Int,
        leftTop: Boolean,
        rightTop: Boolean,
        leftBottom: Boolean,
        rightBottom: Boolean
) {
    val mCornerTransform = CornerTransform(this, radius)
    mCornerTransform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom)
    val reference = SoftReference(itemView)
    val requestOptions = RequestOptions()
            .error(R.mipmap.video_item_empty)
            .placeholder(R.mipmap.video_item_empty)
            .transform(mCornerTransform)
            .dontAnimate()

    reference.get()?.let {
        Glide.with(this).asDrawable()
                .load(advertisementUrl)
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(it)
    }
}

/**
 * transforms applies CenterCrop first and then RoundedCorners, so the corners are rounded on the
 * bitmap already cropped to the view size. RoundedCorners takes its radius in pixels.
 */
fun Context.loadRoundedImage(advertisementUrl: String?, load_fail: Int, itemView: ImageView, radius: Int) {
    val reference = SoftReference(itemView)
    val requestOptions = RequestOptions()
            .error(load_fail)
            .placeholder(load_fail)
            .transforms(CenterCrop(), RoundedCorners(radius))
            .dontAnimate()
    reference.get()?.let {
        Glide.with(this).asDrawable()
                .load(advertisementUrl)
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(it)
    }
}
fun Context.loadRoundedImage(advertisementUrl: String?, itemView: ImageView, radius: Int) {
    val reference = SoftReference(itemView)
    val requestOptions = RequestOptions()
        .error(R.mipmap.video_item_empty)
        .placeholder(R.mipmap.video_item_empty)
        .transforms(CenterCrop(), RoundedCorners(radius))
        .dontAnimate()
    reference.get()?.let {
        Glide.with(this).asDrawable()
            .load(advertisementUrl)
            .apply(requestOptions)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * Loads one frame of a video as a still image. Every call on options below ignores its return
 * value, so each step relies on that call changing options itself.
 */
fun Context.loadVideoImage(
    iconUrl: String?, errorImage: Int,
    loadImagview: ImageView,
    frameTimeMicros: Long
) {

    // The package name is copied into a local because the anonymous transform below uses it to
    // build its cache key.
    val packge = packageName
    val reference = SoftReference(loadImagview)
    // frameTimeMicros is in microseconds, e.g. 1_000_000 selects the frame at one second.
    val options = RequestOptions.frameOf(frameTimeMicros)
    options.error(errorImage)
    // OPTION_CLOSEST asks the retriever for the frame closest to that time, not only a nearby sync
    // frame.
    options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
    // Leaves the frame unchanged; only adds a package-specific part to the disk cache key
    options.transform(object : BitmapTransformation() {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            try {
                // The key bytes are the package name followed by "RotateTransform", encoded in
                // UTF-8. A failure here is only printed, so the key then gets no extra bytes.
                messageDigest.update((packge + "RotateTransform").toByteArray(charset("utf-8")))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Returning the input bitmap keeps the decoded frame as it was.
            return toTransform
        }
    })

    // Unlike the other functions, this request has no placeholder and no thumbnail.
    reference.get()?.let {
        Glide.with(this).load(iconUrl)
            .apply(options).into(it)
    }
}
