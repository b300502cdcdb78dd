package com.velvonix.tictokgame

import ir.mahdi.mzip.zip.ZipArchive

import java.io.File

/**
 * This class unzips a zipped file into a directory.
 *
 * @property zipFile Add the path where the zip file is present
 * @property location Add the location of the directory where the zip file needs to be
 * decompressed.
 * */
class Decompress(
    _zipFile: String,
    _location: String
) {
    private val zipFile: String = _zipFile
    private val location: String = _location

    init {
        // Creating the target directory at construction means it exists before unzip runs. mkdirs
        // also creates missing parents.
        dirChecker("")
    }

    private fun dirChecker(dir: String?) {
        val file: File = File(location + "/" + dir)
        if (!file.isDirectory) {
            file.mkdirs()
        }
    }

    fun unzip() {
        ZipArchive.unzip(zipFile, location, "")
    }
}
