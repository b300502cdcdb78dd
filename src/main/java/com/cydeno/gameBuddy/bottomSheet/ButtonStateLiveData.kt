package com.cydeno.gameBuddy.bottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Shows [state] on the call sheet's button: the view model's button state is a MutableLiveData. */
internal fun LiveData<ButtonState>.setButtonState(state: ButtonState) {
    (this as MutableLiveData<ButtonState>).value = state
}
