package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment
