/*
 * Keeps the seven views of the pass status layout as public final fields, set once by the
 * constructor after ViewDataBinding has stored the component, root and local field count.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ZoPassStatusBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CydenoTextView memberText;

  @NonNull
  public final CydenoTextView membershipStatusText;

  @NonNull
  public final AppCompatImageView rightClick;

  @NonNull
  public final CydenoTextView validityText;

  @NonNull
  public final CydenoTextView validityTimeText;

  @NonNull
  public final AppCompatImageView zoPassEnabledBackground;

  @NonNull
  public final AppCompatImageView zoPassImage;

  /**
   * Four parameter names differ from their fields: membershipStatus, validityTime, zoPassEnabledBg
   * and zoPassImg fill membershipStatusText, validityTimeText, zoPassEnabledBackground and
   * zoPassImage, all by position.
   */
  public ZoPassStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView memberText, CydenoTextView membershipStatus,
      AppCompatImageView rightClick, CydenoTextView validityText,
      CydenoTextView validityTime, AppCompatImageView zoPassEnabledBg,
      AppCompatImageView zoPassImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberText = memberText;
    this.membershipStatusText = membershipStatus;
    this.rightClick = rightClick;
    this.validityText = validityText;
    this.validityTimeText = validityTime;
    this.zoPassEnabledBackground = zoPassEnabledBg;
    this.zoPassImage = zoPassImg;
  }
}
