package com.cydeno.fantasyleague.leaderBoard
