package com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView
