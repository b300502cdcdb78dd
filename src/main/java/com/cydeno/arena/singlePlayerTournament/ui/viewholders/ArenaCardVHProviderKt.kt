package com.cydeno.arena.singlePlayerTournament.ui.viewholders
