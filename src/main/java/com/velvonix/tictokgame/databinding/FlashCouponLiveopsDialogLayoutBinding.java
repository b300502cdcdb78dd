/*
 * Declares the typed binding for a dialog with thirteen views. They are a root and an amounts
 * ConstraintLayout, three gradient text views, one strike text view, two background or close
 * images, a timer row and a toolkit button. The constructor stores each view a subclass passes in
 * a final field, so the references stay fixed for the binding's life.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FlashCouponLiveopsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout amounts;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final GradientTextView gtvAmount;

  @NonNull
  public final GradientTextView gtvEntryAmount;

  @NonNull
  public final GradientTextView gtvpoff;

  /**
   * This is the only text field of the strike type rather than the gradient type, so a subclass
   * must pass a view of that class here.
   */
  @NonNull
  public final StrikeTextView gtvstAmount;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCross;

  /**
   * A plain ImageView, distinct from the AppCompatImageView fields above.
   */
  @NonNull
  public final ImageView poffBg;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView tvExpiring;

  @NonNull
  public final CydenoButton wbBtn;

  public FlashCouponLiveopsDialogLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout amounts, View bgTimer,
      ConstraintLayout clParent, GradientTextView gtvAmount, GradientTextView gtvEntryAmount,
      GradientTextView gtvpoff, StrikeTextView gtvstAmount, AppCompatImageView ivBg,
      AppCompatImageView ivCross, ImageView poffBg, ImageView timerIcon,
      CydenoTextView tvExpiring, CydenoButton wbBtn) {
    // Parameters follow alphabetical field order, which a subclass constructor must match when it
    // passes mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.amounts = amounts;
    this.bgTimer = bgTimer;
    this.clParent = clParent;
    this.gtvAmount = gtvAmount;
    this.gtvEntryAmount = gtvEntryAmount;
    this.gtvpoff = gtvpoff;
    this.gtvstAmount = gtvstAmount;
    this.ivBg = ivBg;
    this.ivCross = ivCross;
    this.poffBg = poffBg;
    this.timerIcon = timerIcon;
    this.tvExpiring = tvExpiring;
    this.wbBtn = wbBtn;
  }
}
