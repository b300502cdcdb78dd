package com.cydeno.gameBuddy.bottomSheet
