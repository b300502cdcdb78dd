package com.cydeno.authentication.utils

import android.os.Bundle
import androidx.core.os.bundleOf

/** Arguments telling the opened screen where it was opened from (its "from" argument). */
fun createSourceArgs(source: String): Bundle = bundleOf("from" to source)
