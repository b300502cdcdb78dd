package com.velvonix.tictokgame.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.databinding.ItemTopBarBinding
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setTextOrHide

class ActivityAreaItemView : ConstraintLayout {

  /**
   * Every setter reads binding, so calling one before binding is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ItemTopBarBinding

  fun setIcon(isCircular: Boolean, url: String?) {
    // Circular icons go through loadImageWithListener, all others through loadImage; a null url is
    // passed on as is.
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
    // Unlike the badge, a null label is assigned directly rather than going through setTextOrHide.
    binding.tvTopBar.text = labelText
  }

  fun setTopBarData(itemData: TopBarIconData) {
    setLabelText(itemData.title)
    setBadgeText(itemData.badgeText)
    setIcon(itemData.isCircular, itemData.imageUrl)
  }

  protected constructor(context: Context) : super(context, null)
}
