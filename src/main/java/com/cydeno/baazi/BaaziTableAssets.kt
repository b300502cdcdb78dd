/*
 * Names the table and matchmaking image files. Constants.loadTableImage passes one to setImageFile
 * or setImageFileWithDimensions, which draws it into an ImageView.
 */
package com.cydeno.baazi

enum class BaaziTableAssets(val fileName:String){

    STADIUM_PORTRAIT("stadium_portrait.webp"),
    STADIUM_LANDSCAPE("stadium_landscape.webp"),
    STADIUM_TOP_PORTRAIT("stadium_top_portrait.webp"),
    BLUE_PLAYER_CARD("blue_player_card.png"),
    ORANGE_PLAYER_CARD("orange_player_card.png"),
    PINK_PLAYER_CARD("pink_player_card.png"),
    GREEN_PLAYER_CARD("green_player_card.png"),
    ELLIPSE_YOU_CARD("ellipse_you_card.png"),

    MM_BG("mm_bg.png"),
    MM_BG_TINT("mm_bg_tint.png"),
    MM_BG_ICON("mm_bg_icon.png"),
    MM_BG_ICON_TINT("mm_bg_icon_tint.png")
}
