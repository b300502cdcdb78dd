/*
 * Holds the icon and label of one trust badge item and inflates that item's layout. The
 * three-argument inflate fills in DataBindingUtil's default component and forwards to the
 * four-argument form. That form asks inflateInternal to build the concrete binding for the badge
 * layout, whose constructor passes the two views back here, icon first.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemTrustBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView badgeLabel;

  public ItemTrustBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CydenoTextView badgeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badgeLabel = badgeLabel;
  }

  @NonNull
  public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.z0, root, attachToRoot, component);
  }
}
