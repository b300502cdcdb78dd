/*
 * Base class for a logging sink. Every level method funnels into prepareLog, which takes this
 * thread's one-shot tag and checks isTagLoggable. It then builds the text from the lazy message
 * and throwable and hands it to the subclass's log. The tag lives in a per-tree ThreadLocal that
 * WLogger.tag sets and prepareLog clears, so it applies only to the next call on the same thread.
 * Message lambdas run only after the level check passes.
 */
package com.cydeno.logger

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

abstract class Tree {
    /**
     * Set from outside by WLogger.tag and read once by takeTag; being per thread, tags set on
     * different threads don't mix.
     */
    val threadTag = ThreadLocal<String>()

    /**
     * The default ignores the tag and defers to isLoggable, so a subclass may filter by overriding
     * either one.
     */
    open fun isTagLoggable(
        tag: String?,
        priority: Int
    ): Boolean = isLoggable(priority)

    @Deprecated("Use isTagLoggable(tag, priority) instead.")
    open fun isLoggable(priority: Int) = true

    /**
     * Returns the pending tag and removes it, which makes each tag one-shot; it is null when no
     * tag was set.
     */
    open fun takeTag(): String? = threadTag.get()?.apply {
        threadTag.remove()
    }

    abstract fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable? = null
    )

    /**
     * Renders the printed stack trace, with any causes printThrowable emits, as one string; the
     * buffer starts at 256 chars and grows as needed.
     */
    fun getStackTraceString(throwable: Throwable): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        throwable.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    fun prepareLog(
        priority: Int,
        throwable: Throwable? = null,
        message: (() -> String)? = null,
    ) {
        // The tag is taken before the level check, so a call that is filtered out still consumes
        // it.
        val tag = takeTag()
        if (!isTagLoggable(tag, priority)) return

        // An empty message falls back to the stack trace alone; with neither, nothing is logged.
        ((message?.invoke())
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (throwable != null) {
                    "$it\n${getStackTraceString(throwable)}"
                } else {
                    it
                }
            }
            ?: throwable?.let(::getStackTraceString))
            ?.let {
                // Example: message "load failed" with an IOException yields "load failed\n"
                // followed by its trace, and a null message with that exception yields the trace
                // alone; the throwable itself is passed along as well.
                log(
                    priority = priority,
                    tag = tag,
                    message = it,
                    throwable = throwable
                )
            }
    }

    open fun logVerbose(throwable: Throwable?) =
        prepareLog(priority = Log.VERBOSE, throwable = throwable)

    open fun logVerboseMessage(message: (() -> String)? = null) =
        prepareLog(priority = Log.VERBOSE, message = message)

    open fun logInfo(message: (() -> String)? = null) =
        prepareLog(priority = Log.INFO, message = message)

    open fun logInfoWithMessage(
        throwable: Throwable?,
        message: (() -> String)? = null
    ) = prepareLog(priority = Log.INFO, throwable = throwable, message = message)

    open fun logErrorWithMessage(
        throwable: Throwable?,
        message: (() -> String)? = null
    ) = prepareLog(priority = Log.ERROR, throwable = throwable, message = message)

    open fun logErrorMessage(message: (() -> String)? = null) =
        prepareLog(priority = Log.ERROR, message = message)

    open fun logError(throwable: Throwable?) =
        prepareLog(priority = Log.ERROR, throwable = throwable)

    /** An error with its message (logErrorWithMessage). */
    fun logError(throwable: Throwable?, message: (() -> String)?) = logErrorWithMessage(throwable, message)

    /** An error message without a throwable (logErrorMessage); a null message logs as empty. */
    fun logError(message: () -> String?) = logErrorMessage { message().orEmpty() }

    open fun logDebug(message: (() -> String)? = null) =
        prepareLog(priority = Log.DEBUG, message = message)

    open fun logWarnWithMessage(
        throwable: Throwable?,
        message: (() -> String)? = null
    ) = prepareLog(priority = Log.WARN, throwable = throwable, message = message)

    open fun logWarn(message: (() -> String)? = null) =
        prepareLog(priority = Log.WARN, message = message)

    // Short level names the callers use; each goes through the level methods above.
    fun info(message: () -> String) = logInfo(message)
    fun i(message: () -> String) = logInfo(message)
    fun debug(message: () -> String) = logDebug(message)
    fun d(message: () -> String) = logDebug(message)
    fun log(message: () -> String) = logDebug(message)
    fun warn(message: () -> String) = logWarn(message)
    fun error(message: () -> String) = logErrorMessage(message)
    fun error(throwable: Throwable?, message: () -> String) = logErrorWithMessage(throwable, message)
    fun logException(throwable: Throwable?) = logError(throwable)

    /** Assert level (Log.ASSERT). */
    open fun a(message: () -> String) = prepareLog(priority = Log.ASSERT, message = message)
}
