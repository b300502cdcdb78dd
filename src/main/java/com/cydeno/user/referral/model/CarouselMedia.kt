/*
 * Carousel media item whose type defaults to CarouselMediaType; its carousel list is read from and
 * written to "carouselList".
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.data.model.Carousel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarouselMedia(
    @Serializable(with = MediaTypeSerializer::class) override val type: MediaType = MediaType.CarouselMediaType,
    @SerialName("carouselList") var carousel: List<Carousel>
) : Media
