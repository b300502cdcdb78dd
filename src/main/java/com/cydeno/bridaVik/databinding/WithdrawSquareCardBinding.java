package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

/**
 * Abstract binding for the square withdraw card layout. It holds the layout's views by role, and
 * every one is non-null.
 */
public abstract class WithdrawSquareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView spikesBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order differs from the field order. Subclasses pass views by position, so
   * reordering parameters of the same type silently swaps views.
   */
  public WithdrawSquareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView spikesBackground, Group infoGroup, TextView titleText,
      View dividerView, Group footerGroup, TextView valueText, ImageView arrowIcon,
      TextView captionText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.captionText = captionText;
    this.dividerView = dividerView;
    this.footerGroup = footerGroup;
    this.iconView = iconView;
    this.infoGroup = infoGroup;
    this.rootLayout = rootLayout;
    this.spikesBackground = spikesBackground;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static WithdrawSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.j2. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<WithdrawSquareCardBinding>inflateInternal(inflater, R.layout.j2, root, attachToRoot, component);
  }
}
