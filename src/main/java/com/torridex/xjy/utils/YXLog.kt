/*
 * Writes Android log messages at info, debug, error and verbose levels, and every public method
 * first checks one shared flag that init sets. Each call uses either a fixed default tag or one
 * the caller passes. By default the message is prefixed with the calling class, method and line,
 * read from a fresh stack trace. The three-argument forms can leave that prefix out.
 */
package com.torridex.xjy.utils

import android.util.Log

/**
 * Des : 打印工具类
 * <p />
 */

object YXLog {

    private const val TAG = "YX_XJY"

    /**
     * Starts as true, so messages are logged until init(false) is called.
     */
    private var logEnable = true

    fun init(debugMode: Boolean) {
        logEnable = debugMode
    }

    /**
     * Must be called directly from a public logging method; any extra call level in between shifts
     * which stack frame gets reported.
     */
    private fun getLogTagWithMethod(): String {
        val throwable = Throwable()
        // index 2 is the caller of the public logging method
        val stackElement =
            throwable.fillInStackTrace().stackTrace[2]
        // trimIndent drops the blank first and last lines and the indent, leaving for example
        // "com.x.Foo.bar:42" followed by a newline, so the message starts on the next line.
        return """
             ${stackElement.className}.${stackElement.methodName}:${stackElement.lineNumber}
             
             """.trimIndent()
    }

    fun i(msg: String) {
        if (logEnable) {
            Log.i(TAG, getLogTagWithMethod() + msg)
        }
    }

    fun i(tag: String?, msg: String) {
        if (logEnable) {
            Log.i(tag, getLogTagWithMethod() + msg)
        }
    }

    /**
     * When showMethod is false, the stack-trace lookup is skipped and only msg is logged.
     */
    fun i(tag: String?, msg: String, showMethod: Boolean) {
        if (logEnable) {
            Log.i(tag, (if (showMethod) getLogTagWithMethod() else "") + msg)
        }
    }


    fun d(msg: String) {
        if (logEnable) {
            Log.d(TAG, getLogTagWithMethod() + msg)
        }
    }


    fun d(tag: String?, msg: String) {
        if (logEnable) {
            Log.d(tag, getLogTagWithMethod() + msg)
        }
    }

    fun d(tag: String?, msg: String, showMethod: Boolean) {
        if (logEnable) {
            Log.d(tag, (if (showMethod) getLogTagWithMethod() else "") + msg)
        }
    }

    fun e(msg: String) {
        if (logEnable) {
            Log.e(TAG, getLogTagWithMethod() + msg)
        }
    }

    fun e(tag: String?, msg: String) {
        if (logEnable) {
            Log.e(tag, getLogTagWithMethod() + msg)
        }
    }

    fun e(tag: String?, msg: String, showMethod: Boolean) {
        if (logEnable) {
            Log.e(tag, (if (showMethod) getLogTagWithMethod() else "") + msg)
        }
    }

    fun v(msg: String) {
        if (logEnable) {
            Log.v(TAG, getLogTagWithMethod() + msg)
        }
    }

    fun v(tag: String?, msg: String) {
        if (logEnable) {
            Log.v(tag, getLogTagWithMethod() + msg)
        }
    }

    fun v(tag: String?, msg: String, showMethod: Boolean) {
        if (logEnable) {
            Log.v(tag, (if (showMethod) getLogTagWithMethod() else "") + msg)
        }
    }
}
