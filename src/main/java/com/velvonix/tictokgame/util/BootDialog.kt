package com.velvonix.tictokgame.util

/**
 * Each entry gives the image file name for one boot dialog slot.
 */
enum class BootDialog(val filePath: String) {
    TOP_BAR_IMG("top_bar_img.png"),
    ENTRY_AMT_IMG_LEFT("entry_amt_img_left.png"),
    ENTRY_AMT_IMG_RIGHT("entry_amt_img_right.png")
}
