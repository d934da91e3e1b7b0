package com.lanrenia.baselibrary.base

import android.annotation.SuppressLint
import android.app.Application

/**
 * The app-wide Application for code that has no Context at hand (view models, helpers). It is
 * read from the framework (ActivityThread.currentApplication()) on first use, so nothing has to
 * register it; call it from the main thread or after the Application is created.
 */
object AppGlobals {

    private var application: Application? = null

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getApplication(): Application {
        // Once found, the Application is reused without reflection.
        application?.let { return it }
        val current = try {
            // ActivityThread is a hidden framework class, hence the lint suppression; any
            // reflection failure becomes IllegalStateException.
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application?
        } catch (e: Exception) {
            throw IllegalStateException("Application not reachable through ActivityThread", e)
        }
        // A null result is not cached, so a later call tries again.
        checkNotNull(current) { "Application not created yet" }
        application = current
        return current
    }
}
