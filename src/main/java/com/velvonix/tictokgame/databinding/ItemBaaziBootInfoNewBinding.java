/*
 * Declares the boot-info item's eleven views as final fields, filled by a single positional
 * constructor. The fields include selected, glow and unselected backgrounds, a top icon, a diamond
 * icon, three gradient text views, a middle line, and a ConstraintLayout Group that sets
 * visibility for the views it references together.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ItemBaaziBootInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bootParent;

  @NonNull
  public final Group bootInfoGroup;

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

  @NonNull
  public final GradientTextView bootInfo;

  @NonNull
  public final View middleLineView;

  /**
   * Parameters are stored positionally under shorter field names: clBootParent becomes bootParent,
   * groupBootInfo becomes bootInfoGroup, ivDiamond becomes diamondIcon, tvBootInfo becomes
   * bootInfo and vLineMiddle becomes middleLineView. Subclasses must pass views in exactly this
   * order.
   */
  public ItemBaaziBootInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBootParent, Group groupBootInfo, ImageView ivBootBgSelected,
      ImageView ivBootBgSelectedGlow, ImageView ivBootBgUnselected, AppCompatImageView ivBootTopIcon,
      ImageView ivDiamond, GradientTextView tvBootAmount, GradientTextView tvBootAmountText,
      GradientTextView tvBootInfo, View vLineMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootParent = clBootParent;
    this.bootInfoGroup = groupBootInfo;
    this.bootBgSelected = ivBootBgSelected;
    this.bootBgSelectedGlow = ivBootBgSelectedGlow;
    this.bootBgUnselected = ivBootBgUnselected;
    this.bootTopIcon = ivBootTopIcon;
    this.diamondIcon = ivDiamond;
    this.bootAmount = tvBootAmount;
    this.bootAmountText = tvBootAmountText;
    this.bootInfo = tvBootInfo;
    this.middleLineView = vLineMiddle;
  }
}
