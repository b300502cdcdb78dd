package com.cydeno.gameBuddy.agora
