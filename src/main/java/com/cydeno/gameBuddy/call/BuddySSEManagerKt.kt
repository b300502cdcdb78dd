package com.cydeno.gameBuddy.call
