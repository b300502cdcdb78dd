/*
 * Holds the log tag, the root folder for native files and the crash message these helpers share.
 */
package com.velvonix.tictokgame

internal const val TAG = "BaseSoHelper"
internal const val SO_FILES_PATH = "so_files"
internal const val SO_LOAD_LIBRARY_FAILED_EXCEPTION = "SO_LOAD_LIBRARY_FAILED_EXCEPTION"
