package com.velvonix.tictokgame.loyalty.ui.loyaltyDetails
