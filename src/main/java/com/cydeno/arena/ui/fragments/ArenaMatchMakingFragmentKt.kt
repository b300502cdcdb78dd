package com.cydeno.arena.ui.fragments
