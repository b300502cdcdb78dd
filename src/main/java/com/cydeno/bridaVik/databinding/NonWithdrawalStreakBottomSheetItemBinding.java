/*
 * Declares the views of one streak bottom sheet row (an image, a text and a divider line) and
 * factory methods that inflate the row's layout into a new binding. The one-argument inflate uses
 * the default binding component; the deprecated two-argument form takes the component explicitly.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class NonWithdrawalStreakBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivBottomSheet;

  @NonNull
  public final CydenoTextView streakBottomSheetText;

  public NonWithdrawalStreakBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, ImageView ivBottomSheet, CydenoTextView streakBottomSheetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ivBottomSheet = ivBottomSheet;
    this.streakBottomSheetText = streakBottomSheetText;
  }

  @NonNull
  public static NonWithdrawalStreakBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonWithdrawalStreakBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<NonWithdrawalStreakBottomSheetItemBinding>inflateInternal(inflater, R.layout.k1, null, false, component);
  }
}
