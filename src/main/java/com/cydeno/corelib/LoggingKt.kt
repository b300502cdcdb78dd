/*
 * Inline logging helpers that write only when CoreLibConfig.isStag() returns true.
 */
package com.cydeno.corelib

import com.cydeno.corelib.utils.CoreLibConfig

import com.cydeno.utilitymodule.log

inline fun logMessage(
  tag: String,
  message: String,
  enableLogs: Boolean

) {
  if (CoreLibConfig.isStag()) {
    log(
      tag = tag,
      message = message,
      chunkingDisabled = false
    )
  }
}

/**
 * Takes a lambda so that the message string is built only when logging is active.
 */
inline fun logLazy(
  tag: String,
  enableLogs: Boolean,
  message: () -> String

) {
  if (CoreLibConfig.isStag()) {
    log(
      tag = tag,
      message = message(),
      chunkingDisabled = false
    )
  }
}
