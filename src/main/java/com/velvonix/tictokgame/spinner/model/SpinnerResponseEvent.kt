package com.velvonix.tictokgame.spinner.model

import com.velvonix.tictokgame.spinner.SpinnerModel

/**
 * One-shot events the spinner view models send to the home screen once spinner data has loaded.
 */
sealed class SpinnerResponseEvent {
    class AutoLaunchSpinner(val spinnerModel: SpinnerModel) : SpinnerResponseEvent()
    class AutoLaunchNewSpinner(val spinnerNewModel: SpinnerNewModel) : SpinnerResponseEvent()
}
