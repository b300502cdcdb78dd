/*
 * Holds final references to the seventeen views of a dialog. They are the root ConstraintLayout,
 * three images with gradient texts, two gradient plus texts, two Groups, a close image, a
 * background image, a timer row and a toolkit button. The constructor only stores the views a
 * subclass passes in, so each reference stays fixed for the binding's life.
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
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DepositeDealLiveopsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bgTimer;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * This is a Group, so setting its visibility shows or hides every view it references at once.
   */
  @NonNull
  public final Group firstPlus;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgGems;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final GradientTextView plus1;

  @NonNull
  public final GradientTextView plus2;

  /**
   * Also a Group, so its visibility applies to all the views it references.
   */
  @NonNull
  public final Group secondPlus;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView tvExpiring;

  @NonNull
  public final GradientTextView txtBonus;

  @NonNull
  public final GradientTextView txtGems;

  @NonNull
  public final GradientTextView txtMoney;

  @NonNull
  public final CydenoButton wbBtn;

  public DepositeDealLiveopsDialogLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View bgTimer, ConstraintLayout clParent,
      Group firstPlus, ImageView imgBonus, ImageView imgGems, ImageView imgMoney,
      AppCompatImageView ivBg, AppCompatImageView ivCross, GradientTextView plus1,
      GradientTextView plus2, Group secondPlus, ImageView timerIcon, CydenoTextView tvExpiring,
      GradientTextView txtBonus, GradientTextView txtGems, GradientTextView txtMoney,
      CydenoButton wbBtn) {
    // Parameters follow alphabetical field order, and a subclass must supply its mapped views in
    // exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTimer = bgTimer;
    this.clParent = clParent;
    this.firstPlus = firstPlus;
    this.imgBonus = imgBonus;
    this.imgGems = imgGems;
    this.imgMoney = imgMoney;
    this.ivBg = ivBg;
    this.ivCross = ivCross;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.secondPlus = secondPlus;
    this.timerIcon = timerIcon;
    this.tvExpiring = tvExpiring;
    this.txtBonus = txtBonus;
    this.txtGems = txtGems;
    this.txtMoney = txtMoney;
    this.wbBtn = wbBtn;
  }
}
