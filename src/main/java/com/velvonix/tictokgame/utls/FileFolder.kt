package com.velvonix.tictokgame.utls

import android.content.Context
import java.io.File

/** Folders under the app's files dir that hold downloaded assets. */
enum class FileFolder(val folderName: String) {
    Sounds("sounds");

    /** The folder's directory, created if it is missing. */
    fun dir(context: Context): File = File(context.filesDir, folderName).apply { mkdirs() }
}
