package com.velvonix.tictokgame.utils

/**
 * Constructable enum, with url values for sound zip files
 */
enum class SoundFileZipUrl(val url: String) {
    /**
     * The URL is fixed, so pointing at another sound zip means editing this constant.
     */
    WW_ZIP_FILE("https://assets.example/productionbackoffice/app_zips/ww_sounds-1732013115283.zip")
}
