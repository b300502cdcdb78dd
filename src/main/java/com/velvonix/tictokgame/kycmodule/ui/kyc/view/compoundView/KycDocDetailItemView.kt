package com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only subclasses can construct it; the context is passed upward.
 */
class KycDocDetailItemView protected constructor(context: Context) : ConstraintLayout(context)
