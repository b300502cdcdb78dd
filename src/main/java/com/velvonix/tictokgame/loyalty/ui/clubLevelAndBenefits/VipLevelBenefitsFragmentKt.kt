package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits
