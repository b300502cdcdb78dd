package com.cydeno.baazi

/**
 * Icons are loaded as image files and the lottie entries as animations.
 */
enum class AgoraMicAssets(val fileName:String) {

    MIC_MUTE_ICON("ic_user_mute.webp"),
    MIC_UNMUTE_ICON("ic_user_unmute.webp"),
    MIC_PARTIAL_ICON("ic_user_partial_unmute.webp"),

    MUTE_TALKING_LOTTIE("mute_talking.lottie"),
    START_TALKING_LOTTIE("start_talking.lottie"),
    CONTINOUS_TALKING_LOTTIE("continous_talking.lottie");

    /** The downloaded asset in the Agora ui-assets folder, as a file url that the image loaders take. */
    val url: String
        get() = java.io.File(
            com.velvonix.tictokgame.utils.Constants.agoraDirectory.absolutePath + java.io.File.separator + "uiAssets",
            fileName
        ).toURI().toString()

}
