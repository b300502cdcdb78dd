/*
 * Declares the typed binding for a pop-up with four toolkit text views, an image, a CardView and a
 * root ConstraintLayout. Each view is a final field that a subclass constructor fills once, so the
 * references never change afterward.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DialogCouponConfettiBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView confettiPopUpClick;

  @NonNull
  public final CydenoTextView confettiPopUpHeader;

  @NonNull
  public final AppCompatImageView confettiPopUpImage;

  @NonNull
  public final CydenoTextView confettiPopUpMsg;

  /**
   * The root of the pop-up, which its subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout confettiPopUpParent;

  @NonNull
  public final CydenoTextView confettiPopUpSubMsg;

  @NonNull
  public final CardView viewCsInfo;

  public DialogCouponConfettiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView confettiPopUpClick, CydenoTextView confettiPopUpHeader,
      AppCompatImageView confettiPopUpImage, CydenoTextView confettiPopUpMsg,
      ConstraintLayout confettiPopUpParent, CydenoTextView confettiPopUpSubMsg,
      CardView viewCsInfo) {
    // Fields are assigned in parameter order, and a subclass must pass its views in that same
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.confettiPopUpClick = confettiPopUpClick;
    this.confettiPopUpHeader = confettiPopUpHeader;
    this.confettiPopUpImage = confettiPopUpImage;
    this.confettiPopUpMsg = confettiPopUpMsg;
    this.confettiPopUpParent = confettiPopUpParent;
    this.confettiPopUpSubMsg = confettiPopUpSubMsg;
    this.viewCsInfo = viewCsInfo;
  }
}
