/*
 * Sealed type with two stateless variants, so a when over SpinnerUiModel can be exhaustive.
 */
package com.velvonix.tictokgame.data.model

sealed class SpinnerUiModel {
    class OldSpinnerData : SpinnerUiModel()
    class NewSpinnerData : SpinnerUiModel()
}
