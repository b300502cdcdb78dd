package com.cydeno.fantasyleague.common

// Extra touch area, in dp, around the copy and edit buttons.
val scale = 2f
