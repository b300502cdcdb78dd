package com.cydeno.disaster

import android.view.View

class UiErrorModel(val message: String, val clickListener: View.OnClickListener)
