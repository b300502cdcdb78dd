package com.cydeno.disaster.models

/** Size of the carousel's cards. */
enum class CarouselType {
    SMALL,
    LARGE,
}
