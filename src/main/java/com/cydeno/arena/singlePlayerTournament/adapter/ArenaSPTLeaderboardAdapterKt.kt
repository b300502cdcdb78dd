package com.cydeno.arena.singlePlayerTournament.adapter
