package com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Only subclasses can construct it; null context and attributes are passed upward.
 */
class KycDocDetailItemView protected constructor() : ConstraintLayout(null, null)
