package com.velvonix.tictokgame.cardCampaign
