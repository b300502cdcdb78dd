/*
 * Abstract binding for the payment offers alert card. It holds the card, its icon, a title and a
 * subtitle, and adds inflate factories. The three-argument inflate fills in DataBindingUtil's
 * default component. The four-argument form calls inflateInternal with
 * R.layout.layout_payment_offers_alerts and casts the result to this type.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class LayoutPaymentOffersAlertsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  public LayoutPaymentOffersAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, CardView cardView, CydenoTextView titleText,
      CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LayoutPaymentOffersAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentOffersAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding the library returns for this layout resource being of this
    // type.
    return (LayoutPaymentOffersAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_offers_alerts, root, attachToRoot, component);
  }

}
