/*
 * Binds the current_loyalty_card layout and exposes its amount text view and level image as public
 * final fields. A caller gets an instance from inflate, which hands the layout id to the data
 * binding library. The library builds the concrete subclass and passes the views it found to the
 * constructor. The fields are set once there and never reassigned.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CurrentLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView loyaltyLevelAmount;

  @NonNull
  public final ImageView loyaltyLevelImage;

  /**
   * The two views arrive in the order the library resolved them, and the first three arguments go
   * to ViewDataBinding unchanged.
   */
  public CurrentLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView loyaltyLevelAmount, ImageView loyaltyLevelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyLevelAmount = loyaltyLevelAmount;
    this.loyaltyLevelImage = loyaltyLevelImage;
  }

  @NonNull
  public static CurrentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.current_loyalty_card into a binding. With attachToRoot true the inflated view is added to
    // root, and root may be null only when it is false.
    return ViewDataBinding.<CurrentLoyaltyCardBinding>inflateInternal(inflater, R.layout.current_loyalty_card, root, attachToRoot, component);
  }
}
