package com.cydeno.zoTV.utils

/** Which video stream the device plays: AV1 where a decoder for it was found, the default (H.264/H.265) otherwise. */
enum class StreamingMode {
    AV1,
    DEFAULT
}

/** The stream the device plays, from the detected AV1 support (DEFAULT until detection finishes). */
fun getStreamingMode(): StreamingMode =
    if (av1Support == AV1Support.SUPPORTED) StreamingMode.AV1 else StreamingMode.DEFAULT
