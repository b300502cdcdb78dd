package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Header with title, subtitle, amount and an arrow icon, plus a divider and a row container.
 * Fields are final and assigned once.
 */
public abstract class LayoutTdsTableBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final GradientTextView amountText;

  @NonNull
  public final LinearLayoutCompat rowContainer;

  @NonNull
  public final ImageView arrowIcon;

  public LayoutTdsTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, View divider, CydenoTextView subtitleText, GradientTextView amountText,
      LinearLayoutCompat rowContainer, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.rowContainer = rowContainer;
    this.arrowIcon = arrowIcon;
  }
}
