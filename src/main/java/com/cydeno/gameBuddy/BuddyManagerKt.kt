package com.cydeno.gameBuddy
