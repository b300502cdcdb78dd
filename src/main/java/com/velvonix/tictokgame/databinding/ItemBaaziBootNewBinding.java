/*
 * Declares the boot item's eight views as final fields set by one positional constructor: the
 * parent layout, three background images, a top icon, a diamond icon and two gradient text views.
 * It matches the boot-info variant without the group, the info text and the middle line.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ItemBaaziBootNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bootParent;

  @NonNull
  public final ImageView bootBgSelected;

  @NonNull
  public final ImageView bootBgSelectedGlow;

  @NonNull
  public final ImageView bootBgUnselected;

  @NonNull
  public final AppCompatImageView bootTopIcon;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final GradientTextView bootAmount;

  @NonNull
  public final GradientTextView bootAmountText;

  /**
   * Parameters map positionally to fields with shorter names, such as clBootParent to bootParent
   * and ivDiamond to diamondIcon. A subclass must supply the views in this exact order.
   */
  public ItemBaaziBootNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBootParent, ImageView ivBootBgSelected, ImageView ivBootBgSelectedGlow,
      ImageView ivBootBgUnselected, AppCompatImageView ivBootTopIcon, ImageView ivDiamond,
      GradientTextView tvBootAmount, GradientTextView tvBootAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootParent = clBootParent;
    this.bootBgSelected = ivBootBgSelected;
    this.bootBgSelectedGlow = ivBootBgSelectedGlow;
    this.bootBgUnselected = ivBootBgUnselected;
    this.bootTopIcon = ivBootTopIcon;
    this.diamondIcon = ivDiamond;
    this.bootAmount = tvBootAmount;
    this.bootAmountText = tvBootAmountText;
  }
}
