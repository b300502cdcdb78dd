package com.velvonix.tictokgame.zoPlay.factories

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBinding
import com.velvonix.tictokgame.core.databinding.ItemPromientLayoutBinding

// The rail layouts' views, under the second names the rail view holders read them by.

/** The horizontal row's list (its innerRecyclerView), as the stacked rail reads it. */
val ItemHorizontalRowBinding.recyclerView: RecyclerView get() = innerRecyclerView

/** The prominent rail's list (its recyclerView), as the prominent view holder reads it. */
val ItemPromientLayoutBinding.innerRecyclerView: RecyclerView get() = recyclerView

/** The game type strip's icon (gameTypeImage). */
val ItemGameTypeBinding.ivGameType: ImageView get() = gameTypeImage

/** The game type strip's arrow (arrowImage). */
val ItemGameTypeBinding.ivArrow: ImageView get() = arrowImage
