package com.torridex.xjy.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PathUtils {
    /**
     * The file path behind a uri: a file: uri's path, a content: uri's DATA column, or else a copy
     * of its content in the cache dir.
     */
    fun getRealFilePath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        // A uri with no scheme is treated as a plain file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                // If the DATA column is missing or null, the content is copied to a file instead.
                if (index >= 0 && !it.isNull(index)) return it.getString(index)
            }
        }
        // The timestamp keeps names apart. The copy is named .jpg whatever its content.
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        return file.path
    }
}
