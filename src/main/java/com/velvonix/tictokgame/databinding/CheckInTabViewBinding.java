/*
 * Holds typed references to the views of the check-in tab layout, in four numbered sets: a
 * ViewStubProxy, an icon and a lock image per set, plus eight plain views. The fields are final
 * and filled once by the constructor, which a concrete subclass calls with views it has resolved
 * from the inflated hierarchy. The static inflate() supplies the default binding component and
 * hands off to inflateWithComponent(), which asks ViewDataBinding.inflateInternal to build the
 * binding for R.layout.check_in_tab_view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoplay.entertainment.R;

public abstract class CheckInTabViewBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the view it stands for exists only once the stub is inflated; until then
   * getBinding() returns null, which the subclass's executeBindings() tests before running the
   * nested bindings.
   */
  @NonNull
  public final ViewStubProxy checkInLoyaltyTab1;

  @NonNull
  public final ViewStubProxy checkInLoyaltyTab2;

  @NonNull
  public final ViewStubProxy checkInLoyaltyTab3;

  @NonNull
  public final ViewStubProxy checkInLoyaltyTab4;

  @NonNull
  public final AppCompatImageView ivLoyalty1;

  @NonNull
  public final AppCompatImageView ivLoyalty2;

  @NonNull
  public final AppCompatImageView ivLoyalty3;

  @NonNull
  public final AppCompatImageView ivLoyalty4;

  @NonNull
  public final AppCompatImageView loyaltyLock1;

  @NonNull
  public final AppCompatImageView loyaltyLock2;

  @NonNull
  public final AppCompatImageView loyaltyLock3;

  @NonNull
  public final AppCompatImageView loyaltyLock4;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  @NonNull
  public final View tab3;

  @NonNull
  public final View tab4;

  @NonNull
  public final View vTab13D;

  @NonNull
  public final View vTab23D;

  @NonNull
  public final View vTab33D;

  @NonNull
  public final View vTab43D;

  /**
   * Only stores what it is given; the subclass looks each view up by its slot in the mapped
   * bindings array and passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public CheckInTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy checkInLoyaltyTab1, ViewStubProxy checkInLoyaltyTab2,
      ViewStubProxy checkInLoyaltyTab3, ViewStubProxy checkInLoyaltyTab4,
      AppCompatImageView ivLoyalty1, AppCompatImageView ivLoyalty2, AppCompatImageView ivLoyalty3,
      AppCompatImageView ivLoyalty4, AppCompatImageView loyaltyLock1,
      AppCompatImageView loyaltyLock2, AppCompatImageView loyaltyLock3,
      AppCompatImageView loyaltyLock4, View tab1, View tab2, View tab3, View tab4, View vTab13D,
      View vTab23D, View vTab33D, View vTab43D) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInLoyaltyTab1 = checkInLoyaltyTab1;
    this.checkInLoyaltyTab2 = checkInLoyaltyTab2;
    this.checkInLoyaltyTab3 = checkInLoyaltyTab3;
    this.checkInLoyaltyTab4 = checkInLoyaltyTab4;
    this.ivLoyalty1 = ivLoyalty1;
    this.ivLoyalty2 = ivLoyalty2;
    this.ivLoyalty3 = ivLoyalty3;
    this.ivLoyalty4 = ivLoyalty4;
    this.loyaltyLock1 = loyaltyLock1;
    this.loyaltyLock2 = loyaltyLock2;
    this.loyaltyLock3 = loyaltyLock3;
    this.loyaltyLock4 = loyaltyLock4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.vTab13D = vTab13D;
    this.vTab23D = vTab23D;
    this.vTab33D = vTab33D;
    this.vTab43D = vTab43D;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static CheckInTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckInTabViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null; with a null root the layout is inflated
    // detached and the caller adds it later.
    return (CheckInTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_in_tab_view, root, attachToRoot, component);
  }
}
