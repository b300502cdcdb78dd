/*
 * Holds the three views of one tile layout as final fields and offers static inflate entry points.
 * ItemUserTicketViewAllBindingImpl fills the fields, and both overloads end in
 * ViewDataBinding.inflateInternal with layout R.layout.B0.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class ItemUserTicketViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ticketLayout;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final CydenoTextView ticketLabel;

  public ItemUserTicketViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ticketLayout, ImageView ticketIcon,
      CydenoTextView ticketLabel) {
    // _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLayout = ticketLayout;
    this.ticketIcon = ticketIcon;
    this.ticketLabel = ticketLabel;
  }

  @NonNull
  public static ItemUserTicketViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTicketViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.B0 mapping to this binding type. root and attachToRoot behave
    // as they do in LayoutInflater.
    return (ItemUserTicketViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.B0, root, attachToRoot, component);
  }
}
