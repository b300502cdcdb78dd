package com.cydeno.utilitymodule

/**
 * Logger that receives all log output; nothing is logged until it is set.
 * The logger can point to different logging libraries,
 * e.g. in Android, logger can be updated to android.util.Log#e
 */
var logger: ((tag: String, content: String) -> Unit)? = null
    /**
     * Only overrideLogger can replace it.
     */
    private set

fun log(tag: String, message: String, chunkingDisabled: Boolean) {
    logChunked(tag, message, chunkingDisabled)
}

/**
 * Prints the logs in chunks of 4000 characters unless chunking is disabled.
 */
private fun logChunked(tag: String, content: String, chunkingDisabled: Boolean = false) {
    // A 9000-character message is emitted as 4000, 4000 and 1000 characters.
    if(chunkingDisabled || content.length <= 4000) {
        logger?.let {
            it(tag, content)
        }
    } else {
        // divide the message into 2 and recurse
        logger?.let { it(tag, content.substring(0, 4000))}
        // Recurses through log on the remainder until it fits in one chunk.
        log(tag, content.substring(4_000), false)
    }
}

internal fun logIfEnabled(tag: String, message: String, chunkingDisabled: Boolean) {
    // Output is produced only when Utils.instance.isStag is true.
    if (Utils.instance.isStag) {
        logChunked(tag, message, chunkingDisabled)
    }
}

fun overrideLogger(customLogger: (tag: String, content: String) -> Unit) {
    logger = customLogger
}
