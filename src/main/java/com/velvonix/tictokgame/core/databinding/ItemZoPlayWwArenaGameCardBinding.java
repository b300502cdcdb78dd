/*
 * Abstract binding for the arena game card. It holds a background image, a BackButton, a title
 * with its icon, the root constraint layout and four nested inner-card bindings. The subclass
 * supplies every field through the constructor, and callers reach each inner card's views through
 * its own binding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemZoPlayWwArenaGameCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final BackButton btnFront;

  /**
   * Each gameItem field is a child binding, not a view, and the inner card's root and views are
   * reached through it.
   */
  @NonNull
  public final ItemZoPlayWwArenaInnerGameCardBinding gameItem0;

  @NonNull
  public final ItemZoPlayWwArenaInnerGameCardBinding gameItem1;

  @NonNull
  public final ItemZoPlayWwArenaInnerGameCardBinding gameItem2;

  @NonNull
  public final ItemZoPlayWwArenaInnerGameCardBinding gameItem3;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  public ItemZoPlayWwArenaGameCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, BackButton btnFront,
      ItemZoPlayWwArenaInnerGameCardBinding gameItem0,
      ItemZoPlayWwArenaInnerGameCardBinding gameItem1,
      ItemZoPlayWwArenaInnerGameCardBinding gameItem2,
      ItemZoPlayWwArenaInnerGameCardBinding gameItem3, ConstraintLayout rootLayout,
      CydenoTextView title, AppCompatImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btnFront = btnFront;
    this.gameItem0 = gameItem0;
    this.gameItem1 = gameItem1;
    this.gameItem2 = gameItem2;
    this.gameItem3 = gameItem3;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleIcon = titleIcon;
  }
}
