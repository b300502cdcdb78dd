/*
 * Maps each background kind to a fixed integer code: Image is 1 and Lottie is 2.
 */
package com.velvonix.tictokgame.spinner.model

enum class BackgroundType(val type: Int){
    Image(1),
    Lottie(2);
}
