/*
 * Compresses one image with Luban into the app's external pictures directory and passes the output
 * file to CompressPictureCallback. It creates the directory when it is missing. Empty paths and
 * .gif files are filtered out, and images under the ignoreBy threshold of 100 are not compressed.
 */
package com.torridex.xjy.utils

import android.content.Context
import android.os.Environment
import com.torridex.xjy.utils.callback.CompressPictureCallback
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageUtils {

    fun compressPicture(context: Context?, uriPath: String, callback: CompressPictureCallback){
        var dir: File? = null
        if (context != null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }

        val temp = if (dir != null) {
            dir.absolutePath + "/"
        } else null
        if (temp != null) {
            val file = File(temp)
            if (file.exists()) {
                if (file.isDirectory) {

                }
            } else {
                file.mkdirs()
            }
        }

        var targetDir: String? = if (dir != null) {
            dir.absolutePath
        } else null
        targetDir += "/"

        //luban压缩图片
        Luban.with(context)
            .load(uriPath) //传入要压缩的图片
            .ignoreBy(100) //忽略不压缩图片的大小
            .setTargetDir(targetDir) //设置压缩后文件存储位置
            .filter { path ->
                if (path.isEmpty()) {
                    false
                } else !path.lowercase(Locale.ROOT).endsWith(".gif")
            } //设置压缩规则，跳过空路径和gif图片
            .setCompressListener(object: OnCompressListener{
                override fun onStart() {

                }
                // Only a non-null result reaches the callback; start and error events are not
                // passed on, so on failure the callback gets no call at all.
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        callback.compressSuccess(file)
                    }
                }
                override fun onError(e: Throwable?) {
                }

            }).launch() //启动压缩
    }

}
