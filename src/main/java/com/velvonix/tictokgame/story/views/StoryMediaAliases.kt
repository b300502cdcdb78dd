package com.velvonix.tictokgame.story.views

import com.velvonix.tictokgame.data.model.MediaDimension
import com.velvonix.tictokgame.data.model.MediaFormat

/** The media's width and height (its dimensions), as the image card reads them. */
internal val MediaFormat.size: MediaDimension get() = dimensions
