package com.cydeno.corelib

interface SaveLogsListener {
  fun saveLog(eventName: String, tag: String, message: String)
}
