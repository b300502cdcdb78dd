package com.velvonix.tictokgame.ui.selfRestraint
