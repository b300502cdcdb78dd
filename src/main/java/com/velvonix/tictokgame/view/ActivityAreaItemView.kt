/*
 * Shows one top-bar entry: init inflates item_top_bar into this ConstraintLayout, and the setters
 * write the bound image and text views. setTopBarData passes one TopBarIconData to the label,
 * badge and icon setters, which can also be called one at a time.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemTopBarBinding
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setTextOrHide

class ActivityAreaItemView : ConstraintLayout {

  /**
   * Every setter reads binding, which init inflates from item_top_bar as the view is built.
   */
  lateinit var binding: ItemTopBarBinding

  init {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_top_bar, this, true)
  }

  /**
   * isCircular picks between the two image-loading extensions, and both receive the URL as given,
   * including null.
   */
  fun setIcon(isCircular: Boolean, url: String?) {
    if (isCircular) {
      binding.igTopBar.loadImageWithListener(url)
    } else {
      binding.igTopBar.loadImage(url)
    }
  }

  fun setBadgeText(badgeText: String?) {
    binding.tvTopBarBadge.setTextOrHide(badgeText)
  }

  fun setLabelText(labelText: String?) {
    binding.tvTopBar.text = labelText
  }

  fun setTopBarData(itemData: TopBarIconData) {
    setLabelText(itemData.title)
    setBadgeText(itemData.badgeText)
    setIcon(itemData.isCircular, itemData.imageUrl)
  }

  /**
   * Passes a null AttributeSet, so no XML attributes reach the base class.
   */
  protected constructor(context: Context) : super(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
