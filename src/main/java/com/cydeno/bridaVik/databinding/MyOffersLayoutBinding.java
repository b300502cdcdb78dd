/*
 * Declares typed references to a card layout's views: two images, two text views, an inner
 * ConstraintLayout and the CardView root. The constructor stores the views it receives, but its
 * parameters start with offerIcon and arrowIcon rather than following the field order, so the
 * subclass must pass views in the signature's order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MyOffersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CardView myOffersLayout;

  @NonNull
  public final ConstraintLayout myOffersContainer;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView titleText;

  public MyOffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerIcon, ImageView arrowIcon, CardView myOffersLayout, ConstraintLayout myOffersContainer,
      CydenoTextView titleText, CydenoTextView subtitleText) {
    // super runs first and records the binding component, the root and the count of observed local
    // fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.myOffersLayout = myOffersLayout;
    this.myOffersContainer = myOffersContainer;
    this.offerIcon = offerIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
