/*
 * Exposes the views of the withdrawal info strip layout and inflates it through the data binding
 * library. The warning box is held as a ViewStubProxy instead of a view, so its content exists
 * only after the stub inflates and is reached through the proxy. Both inflate overloads end in
 * inflateInternal with R.layout.l2.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.bridaVik.R;

public abstract class WithdrawalInfoStripBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout weeklyLimitLL;

  @NonNull
  public final View stripBackground;

  /**
   * Wraps the warning stub; its inner binding stays null until the stub inflates.
   */
  @NonNull
  public final ViewStubProxy warningBoxStub;

  @NonNull
  public final LinearLayout firstBenefitsLayout;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass passes views by position in this parameter order, which differs from the field
   * order above.
   */
  public WithdrawalInfoStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout benefitsLayout, ConstraintLayout rootLayout, LinearLayout firstBenefitsLayout,
      Group loyaltyGroup, ImageView loyaltyIcon, View stripBackground, ViewStubProxy warningBoxStub,
      LinearLayout weeklyLimitLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsLayout = benefitsLayout;
    this.rootLayout = rootLayout;
    this.firstBenefitsLayout = firstBenefitsLayout;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyIcon = loyaltyIcon;
    this.stripBackground = stripBackground;
    this.warningBoxStub = warningBoxStub;
    this.weeklyLimitLL = weeklyLimitLL;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToRoot true, the strip is
   * added to root.
   */
  @NonNull
  public static WithdrawalInfoStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes the given component through unchanged.
   */
  @NonNull
  @Deprecated
  public static WithdrawalInfoStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalInfoStripBinding>inflateInternal(inflater, R.layout.l2, root, attachToRoot, component);
  }
}
