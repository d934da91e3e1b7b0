/*
 * An uncaught-exception handler that writes the stack trace of the exception and of each cause in
 * its chain to standard error as one block.
 */
package com.torridex.xjy.utils

import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

class ErrorCatchHelper: Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        var cause: Throwable? = ex
        // 迭代异常链把所有的异常信息写入writer
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        // Closing the PrintWriter flushes it, so writer.toString() holds the full text.
        printWriter.close()
        System.err.println(writer.toString())
    }

}
