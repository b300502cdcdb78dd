/*
 * Mutable holder for a PDF's URI string and optional File, both empty by default.
 */
package com.velvonix.tictokgame.model

import java.io.File

data class FormPdf(
    var pdfUri : String = "",
    var pdfFile: File? = null,
)
