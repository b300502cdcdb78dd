/*
 * Holds a submitted form. toRequestData keeps only the terms checkbox flag and a fresh copy of the
 * answer map, and it drops the media and the PDF.
 */
package com.velvonix.tictokgame.model

data class UserFilledFormData(
    val isTncChecked: Boolean?,
    val mediaList: ArrayList<FormItemImage>?,
    val userFilledData: HashMap<String, Any>?,
    val formPdf: FormPdf?
) {
    companion object{
        fun UserFilledFormData.toRequestData() =
            UserFilledRequestData(
                isTncChecked,
                userFilledData?.let { HashMap<String, Any?>(it) }
            )
    }
}
