package com.cydeno.gameBuddy.viewmodel
