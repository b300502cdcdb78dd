/*
 * Enumerates three values, StartLottie, RemoveLottie and StopLottie, carrying no data.
 */
package com.cydeno.arena.ui.fragments

enum class LottieState {
    StartLottie,RemoveLottie, StopLottie

}
