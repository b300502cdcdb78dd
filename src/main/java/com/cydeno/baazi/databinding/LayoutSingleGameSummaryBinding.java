/*
 * Holds final references to a title text view, a root LinearLayout and an image view, set once by
 * the constructor in the order the subclass passes them.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSingleGameSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView summaryImage;

  /**
   * The subclass fills tvTitle from slot 2, contentLayout from the root slot 0 and summaryImage
   * from slot 1.
   */
  public LayoutSingleGameSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, LinearLayout contentLayout, ImageView summaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.summaryImage = summaryImage;
  }
}
