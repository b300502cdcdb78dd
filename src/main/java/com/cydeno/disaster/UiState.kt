package com.cydeno.disaster

import android.view.View

sealed class UiState {
    object Progress : UiState()
    object Content : UiState()
    class Error(val message: String?, val clickListener: View.OnClickListener) : UiState()
}
