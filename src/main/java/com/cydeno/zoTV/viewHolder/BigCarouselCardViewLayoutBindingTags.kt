package com.cydeno.zoTV.viewHolder

import com.cydeno.zoTV.R
import com.cydeno.zoTV.compoundViews.TagCompoundView
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding

/* The hero card's three tag views (ids tag1, tag2, tag3 in big_carousel_card_view_layout). */
val BigCarouselCardViewLayoutBinding.tag1: TagCompoundView get() = root.findViewById<TagCompoundView>(R.id.tag1)!!
val BigCarouselCardViewLayoutBinding.tag2: TagCompoundView get() = root.findViewById<TagCompoundView>(R.id.tag2)!!
val BigCarouselCardViewLayoutBinding.tag3: TagCompoundView get() = root.findViewById<TagCompoundView>(R.id.tag3)!!
