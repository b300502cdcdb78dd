package com.cydeno.arena.singlePlayerTournament.ui
