/*
 * Holds eight views of the collection card layout as public final fields: five text views, one
 * background view and two guidelines, all assigned once through the subclass constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MyCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView countText;

  @NonNull
  public final CydenoTextView captionText;

  /**
   * backgroundView is the view mapped by the background id; the subclass applies its remote
   * background to a different view that only the subclass keeps.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Guidelines only position other views and draw nothing, so moving one moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The subclass passes these arguments in this order. Six are CydenoTextView or View, so a swap
   * compiles but binds the wrong view.
   */
  public MyCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView headerText, CydenoTextView valueText, CydenoTextView countText,
      CydenoTextView captionText, View backgroundView, CydenoTextView footerText,
      Guideline startGuideline, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.valueText = valueText;
    this.countText = countText;
    this.captionText = captionText;
    this.backgroundView = backgroundView;
    this.footerText = footerText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }
}
