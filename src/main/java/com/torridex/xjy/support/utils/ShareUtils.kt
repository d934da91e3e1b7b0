/*
 * Builds and starts shares through the Umeng social SDK, and checks whether particular client apps
 * are installed. Each public share method picks a SHARE_MEDIA target. It either builds the media
 * itself (the fixed download page and the video shares) or hands off to one of two private
 * builders. umWeb builds link cards with the launcher icon as thumbnail, and umImage builds image
 * shares with a separate thumbnail file. Every builder wraps the media in a ShareAction bound to
 * the calling Activity, attaches a listener and calls share(). Overloads that take no listener
 * fall back to the shared shareListener. The install checks scan the installed-package list on
 * each call and share no state with the share methods.
 */
package com.torridex.xjy.support.utils

import android.app.Activity
import android.content.Context
import com.torridex.xjy.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object ShareUtils {
    /**
     * Used by the overloads that take no listener argument; all four callbacks are empty, so the
     * start, result, error and cancellation of those shares never reach the caller.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {}
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {}
        override fun onCancel(platform: SHARE_MEDIA) {}
    }

    //分享微信消息-网页
    fun shareWeChat(activity: Activity) {
        // Same content and steps as shareWeChaCirclet(activity), apart from the platform; title
        // and description come from string resources, so they follow the device language.
        val thumb = UMImage(activity, R.mipmap.ic_launcher)
        val web = UMWeb("http://share.example/MBC/theoerticalQuestion/appDownNew.jsp")
        web.title = activity.getString(R.string.share_title) //标题
        web.setThumb(thumb) //缩略图
        web.description =
            activity.getString(R.string.share_description) //描述
        // The chain before share() only configures the action; share() is the call that starts it,
        // with shareListener receiving the callbacks.
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
    }

    //分享微信消息-网页
    fun shareWeChat(
        activity: Activity, title: String, des: String, url: String,
        umShareListener: UMShareListener
    ) {
        // Unlike the next overload, the caller's own listener receives the SDK callbacks here.
        umWeb(activity, title, des, url, umShareListener, SHARE_MEDIA.WEIXIN)
    }

    //分享微信消息-网页
    fun shareWeChat(
        activity: Activity,
        title: String,
        des: String,
        url: String
    ) {
        // Delegates to umWeb, so the thumbnail is always the launcher icon regardless of the page
        // being shared.
        umWeb(activity, title, des, url, shareListener, SHARE_MEDIA.WEIXIN)
    }

    //分享微信朋友圈消息-网页
    fun shareWeChatCirclet(
        activity: Activity,
        title: String,
        des: String,
        url: String
    ) {
        // Same as the WEIXIN overload with the same parameters, but targeting
        // SHARE_MEDIA.WEIXIN_CIRCLE.
        umWeb(activity, title, des, url, shareListener, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    //分享微信朋友圈消息-网页
    fun shareWeChatCirclet(
        activity: Activity, title: String, des: String, url: String,
        umShareListener: UMShareListener
    ) {
        umWeb(activity, title, des, url, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    //分享微信好友图片信息
    fun shareWeChat(
        activity: Activity,
        file: File,
        bitmapFile: File,
        umShareListener: UMShareListener?
    ) {
        umImage(activity, file, bitmapFile, shareListener, SHARE_MEDIA.WEIXIN)
    }

    //分享微信好友视频信息
    fun shareWeChatVideo(
        activity: Activity?,
        videoUrl: String?, thumbUrl: String?,
        umShareListener: UMShareListener?
    ) {
        // Title and description are fixed text, so only the video URL and thumbnail URL vary per
        // call; the thumbnail is built from a URL string instead of a resource or file.
        val umVideo = UMVideo(videoUrl)
        umVideo.title = "风采时刻"
        umVideo.setThumb(
            UMImage(
                activity,
                thumbUrl
            )
        )
        umVideo.description = "我的学车视频"
        // All four parameters are nullable and passed on unchecked, so any null activity, URL or
        // listener goes straight to the SDK.
        ShareAction(activity).withMedia(umVideo)
            .setCallback(umShareListener)
            .setPlatform(SHARE_MEDIA.WEIXIN).share()
    }


    //分享微信朋友圈消息-网页
    fun shareWeChaCirclet(activity: Activity) {
        val thumb = UMImage(activity, R.mipmap.ic_launcher)
        val web = UMWeb("http://share.example/MBC/theoerticalQuestion/appDownNew.jsp")
        web.title = activity.getString(R.string.share_title) //标题
        web.setThumb(thumb) //缩略图
        web.description =
            activity.getString(R.string.share_description) //描述
        ShareAction(activity)
            .withMedia(web)
            .setCallback(shareListener)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .share()
    }

    //分享图片信息
    fun shareWeChaCirclet(
        activity: Activity,
        file: File,
        bitmapFile: File,
        umShareListener: UMShareListener?
    ) {
        umImage(activity, file, bitmapFile, shareListener, SHARE_MEDIA.WEIXIN_CIRCLE)
    }


    //分享微信朋友圈视频信息
    fun shareWeChaCircletVideo(
        activity: Activity?,
        videoUrl: String?, thumbUrl: String?,
        umShareListener: UMShareListener?
    ) {
        // Identical to shareWeChatVideo except that the target platform is
        // SHARE_MEDIA.WEIXIN_CIRCLE.
        val umVideo = UMVideo(videoUrl)
        umVideo.title = "风采时刻"
        umVideo.setThumb(
            UMImage(
                activity,
                thumbUrl
            )
        )
        umVideo.description = "我的学车视频"
        ShareAction(activity).withMedia(umVideo)
            .setCallback(umShareListener)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
    }

    //文件拷贝
    private fun copy(src: File, target: File): Boolean {
        var `in`: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            `in` = FileInputStream(src)
            out = FileOutputStream(target)
            val buff = ByteArray(1024)
            var len = `in`.read(buff)
            while (len > 0) {
                out.write(buff, 0, len)
                len = `in`.read(buff)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (`in` != null) {
                    `in`.close()
                }
                if (out != null) {
                    out.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    //检测微信
    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager = context.packageManager // 获取packagemanager
        // Flag 0 requests only basic package info; the loop returns at the first match, so when
        // the client is missing every installed package is compared before returning false.
        val pinfo = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                // The comparison is exact and case-sensitive, unlike the Weibo check, which
                // lowercases each name first.
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    //检测QQ
    fun isQQClientAvailable(context: Context): Boolean {
        val packageManager = context.packageManager // 获取packagemanager
        // Same scan as isWeixinAvilible; only the package name compared differs.
        val pinfo = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mobileqq") {
                    return true
                }
            }
        }
        return false
    }

    //检测微博
    fun isWeiboIAvilible(context: Context): Boolean {
        // Looks up the PackageManager through the application context rather than the passed
        // context directly.
        val packageManager = context.applicationContext.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName.lowercase(Locale.ENGLISH)
                if ("com.sina.weibo" == pn) {
                    return true
                }
            }
        }
        return false
    }

    //QQ分享
    fun shareQQ(
        mActivity: Activity, file: File, thumbFile: File,
        shareListener: UMShareListener
    ) {
        // The caller's listener is passed through, so callbacks for this share reach the caller.
        umImage(mActivity, file, thumbFile, shareListener, SHARE_MEDIA.QQ)
    }

    //QQ空间
    fun shareQQZone(
        mActivity: Activity, file: File, thumbFile: File,
        shareListener: UMShareListener
    ) {
        umImage(mActivity, file, thumbFile, shareListener, SHARE_MEDIA.QZONE)
    }

    //QQ分享
    fun shareQQ(
        activity: Activity, title: String, des: String,
        url: String, shareListener: UMShareListener
    ) {
        umWeb(activity, title, des, url, shareListener, SHARE_MEDIA.QQ)
    }

    //QQ空间
    fun shareQQZone(
        activity: Activity, title: String, des: String,
        url: String, shareListener: UMShareListener
    ) {
        umWeb(activity, title, des, url, shareListener, SHARE_MEDIA.QZONE)
    }

    //微博
    fun shareWeiBo(
        activity: Activity, title: String, des: String,
        url: String, shareListener: UMShareListener
    ) {
        // SHARE_MEDIA.SINA is the platform constant paired with the Weibo install check above.
        umWeb(activity, title, des, url, shareListener, SHARE_MEDIA.SINA)
    }

    //微博
    fun shareImageWeiBo(
        mActivity: Activity, file: File, thumbFile: File,
        shareListener: UMShareListener
    ) {
        umImage(mActivity, file, thumbFile, shareListener, SHARE_MEDIA.SINA)
    }

    //图片分享
    private fun umImage(
        mActivity: Activity, file: File, thumbFile: File,
        listener: UMShareListener, sharePlatform: SHARE_MEDIA
    ) {
        // Both files are wrapped as given; nothing here checks that they exist or are readable
        // before the share starts.
        val image = UMImage(mActivity, file)
        val thumb = UMImage(mActivity, thumbFile)
        // The QUALITY compression style is set only on the main image, not on the thumbnail
        // attached next.
        image.compressStyle = UMImage.CompressStyle.QUALITY
        image.setThumb(thumb)
        ShareAction(mActivity).withMedia(image)
            .setCallback(listener)
            .setPlatform(sharePlatform).share()
    }

    //图文
    private fun umWeb(
        activity: Activity, title: String, des: String,
        url: String?, umShareListener: UMShareListener, sharePlatform: SHARE_MEDIA
    ) {
        // Every link card uses the launcher icon as its thumbnail; callers can choose the title,
        // description and URL, but not the image.
        val thumb = UMImage(activity, R.mipmap.ic_launcher)
        // url is declared nullable here, although every caller in this object passes a non-null
        // String.
        val web = UMWeb(url)
        web.title = title //标题
        web.setThumb(thumb) //缩略图
        web.description = des //描述
        // Same chain as the image builder: configure platform, media and listener, then share()
        // starts the action.
        ShareAction(activity)
            .setPlatform(sharePlatform)
            .withMedia(web)
            .setCallback(umShareListener)
            .share()
    }

}
