package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.story.StoryCard

/** The story card itself, so that a `when` choosing the card can end in passThrough (StoryUtilsKt). */
fun StoryCard.passThrough(): StoryCard = this
