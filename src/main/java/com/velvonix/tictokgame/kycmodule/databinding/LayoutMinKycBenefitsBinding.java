/*
 * Holds the image and text views of a benefit row as typed fields, which the constructor sets
 * once.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutMinKycBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitsImage;

  @NonNull
  public final CydenoTextView benefitText;

  /**
   * The view arguments are stored as given, so a subclass must pass them in the order image first,
   * then text.
   */
  public LayoutMinKycBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitsImage, CydenoTextView benefitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsImage = benefitsImage;
    this.benefitText = benefitText;
  }
}
