package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits
