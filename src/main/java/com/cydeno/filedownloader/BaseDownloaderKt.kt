/*
 * Builds the two debug strings that moveToDownloadLocation logs, one for the rename result and one
 * for a failed rename.
 */
package com.cydeno.filedownloader

import java.io.File

internal fun buildRenameResultLog(
    renameResult: Boolean,
    f: File
) = buildString {
    append("moveToDownloadLocation: ")
    append("isRenameSuccess:${renameResult}")
    append(", ")
    append("location: ${f}")
}

/**
 * Existence is checked when the message is built, so it reflects the state after the rename
 * attempt.
 */
internal fun buildMoveLocationExistLog(
    f: File,
    downloaderInstance: BaseDownloader
) = buildString {
    append("moveToDownloadLocation: ")
    append("temp Exist:${f.exists()}")
    append(", ")
    append("download location exist: ${downloaderInstance.getDownloadLocation().exists()}")

}
