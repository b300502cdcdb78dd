package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment
