/*
 * Models the one kind of boot-section media to show: an image, a video, a carousel, or nothing.
 * Each variant carries its own data object.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.CarouselData
import com.velvonix.tictokgame.model.melvonor.GameImageData
import com.velvonix.tictokgame.model.melvonor.GameVideoData

sealed class BootMediaState {
    data class ImageMedia(val imageData: GameImageData) : BootMediaState()
    data class VideoMedia(val gameVideoData: GameVideoData) : BootMediaState()
    data class CarouselMedia(val carouselData: CarouselData) : BootMediaState()
    data object NoMedia : BootMediaState()
}
