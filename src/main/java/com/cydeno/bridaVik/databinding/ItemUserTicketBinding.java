/*
 * Declares typed references to the views of one user ticket item, plus two bindable properties:
 * the ticket shown and an expanded flag. The view fields are final and set once by the subclass
 * through the constructor. The two properties are plain mutable fields that start as null and
 * false. Both inflate overloads reach inflateInternal with the ticket layout resource.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.data.model.TicketDetails;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemUserTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupViewAll;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CydenoTextView validityTill;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView idText;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView tvBottomBannerText;

  @Bindable
  public TicketDetails ticket;

  /**
   * Starts false, as every boolean field does, until a value is assigned.
   */
  @Bindable
  public boolean expanded;

  /**
   * The six text views and three image views bind by argument name, so callers must match this
   * parameter order exactly or same-typed views get swapped.
   */
  public ItemUserTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, Group groupCoupon, Group groupViewAll, ImageView ivIcon,
      ImageView ivViewAll, ImageView ivInfo, CydenoTextView titleText, CydenoTextView validityTill,
      CydenoTextView amountText, CydenoTextView idText, CydenoTextView statusText,
      CydenoTextView tvBottomBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.groupCoupon = groupCoupon;
    this.groupViewAll = groupViewAll;
    this.ivIcon = ivIcon;
    this.ivViewAll = ivViewAll;
    this.ivInfo = ivInfo;
    this.titleText = titleText;
    this.validityTill = validityTill;
    this.amountText = amountText;
    this.idText = idText;
    this.statusText = statusText;
    this.tvBottomBannerText = tvBottomBannerText;
  }

  @NonNull
  public static ItemUserTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.A0, root, attachToRoot, component);
  }
}
