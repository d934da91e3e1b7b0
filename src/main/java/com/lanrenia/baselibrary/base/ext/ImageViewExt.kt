/*
 * Adds ImageView extensions that load a URL into the view with Glide, either plainly,
 * circle-cropped, or with rounded corners. Each one builds RequestOptions with a placeholder and
 * an error image and turns off animation. It then starts a request that first shows a thumbnail at
 * 0.1 times full size.
 */
package com.lanrenia.baselibrary.base.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrenia.baselibrary.R
import java.lang.ref.SoftReference

/**
 * A null url shows the error image, because no fallback drawable is set.
 */
fun ImageView.load(url: String?){
    var reference = SoftReference(this)
    var options = RequestOptions()
        .error(R.mipmap.video_item_empty)
        .placeholder(R.mipmap.video_item_empty)
        .dontAnimate()
    reference.get()?.let {
        Glide.with(this).asDrawable().load(url)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

fun ImageView.loadCircle(url: String?){
    var reference = SoftReference(this)
    var options = RequestOptions()
        .error(R.mipmap.ic_head)
        .placeholder(R.mipmap.ic_head)
        .transform(CircleCrop())//圆形
        .dontAnimate()
    reference.get()?.let {
        Glide.with(this).load(url)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}

/**
 * The radius is in pixels and is handed to Glide's RoundedCorners. It defaults to 5.
 */
fun ImageView.loadWithRadius(url: String?, radius: Int = 5){
    var reference = SoftReference(this)
    var options = RequestOptions()
        .error(R.mipmap.video_item_empty)
        .placeholder(R.mipmap.video_item_empty)
        .transform(RoundedCorners(radius))//圆角
        .dontAnimate()
    reference.get()?.let {
        Glide.with(this).load(url)
            .apply(options)
            .thumbnail(0.1f)
            .into(it)
    }
}
