package com.velvonix.tictokgame.core

import android.view.View

/** The sheet's own content view, the root of getLayoutResId(); valid once the view is created. */
val BaseBottomSheetFragment.mainContainer: View
    get() = requireView()
