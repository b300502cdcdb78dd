/*
 * Abstract binding base for a campaign card item holding fifteen views. These are plus and minus
 * buttons, top and bottom images, the count views, lock views, three constraint groups, a quantity
 * picker card, two text views and a blue background view. The constructor stores each view after
 * ViewDataBinding setup, and the subclass picks which mapped view fills each parameter.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCardCampaignBinding extends ViewDataBinding {
  @NonNull
  public final View countBackground;

  @NonNull
  public final AppCompatImageButton ibMinus;

  @NonNull
  public final AppCompatImageButton ibPlus;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final View ivCount;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View lock;

  @NonNull
  public final View lockedBg;

  /**
   * lockedGroup, multiCardGroup and quantityPickerGroup are ConstraintLayout groups, which apply
   * visibility to all the views they reference together.
   */
  @NonNull
  public final Group lockedGroup;

  @NonNull
  public final Group multiCardGroup;

  @NonNull
  public final CardView quantityPickerBg;

  @NonNull
  public final Group quantityPickerGroup;

  @NonNull
  public final CydenoTextView tvCount;

  @NonNull
  public final CydenoTextView tvQuantity;

  @NonNull
  public final View vBgBlue;

  /**
   * The parameter countBg is stored in countBackground; every other parameter has the same name as
   * its field.
   */
  public ItemCardCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View countBg, AppCompatImageButton ibMinus, AppCompatImageButton ibPlus,
      AppCompatImageView ivBottom, View ivCount, AppCompatImageView ivTop, View lock,
      View lockedBg, Group lockedGroup, Group multiCardGroup, CardView quantityPickerBg,
      Group quantityPickerGroup, CydenoTextView tvCount, CydenoTextView tvQuantity, View vBgBlue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countBackground = countBg;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.ivBottom = ivBottom;
    this.ivCount = ivCount;
    this.ivTop = ivTop;
    this.lock = lock;
    this.lockedBg = lockedBg;
    this.lockedGroup = lockedGroup;
    this.multiCardGroup = multiCardGroup;
    this.quantityPickerBg = quantityPickerBg;
    this.quantityPickerGroup = quantityPickerGroup;
    this.tvCount = tvCount;
    this.tvQuantity = tvQuantity;
    this.vBgBlue = vBgBlue;
  }
}
