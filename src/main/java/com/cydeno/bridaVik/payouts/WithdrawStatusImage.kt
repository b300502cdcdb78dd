/*
 * A status image is either a Lottie URL plus a frame number, or a drawable string.
 */
package com.cydeno.bridaVik.payouts

sealed class WithdrawStatusImage() {

  class LottieResource(val lottieUrl: String, val frame: Int) : WithdrawStatusImage()

  class ImageResource(val drawableImage: String) : WithdrawStatusImage()
}
