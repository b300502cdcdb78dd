package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.media3.ui.PlayerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the paywall buy layout. loadError and shimmer are stub proxies, so their views exist
 * only after the stub has been inflated.
 */
public abstract class PaywallBuyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier beginningBarrier;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final ConstraintLayout bottomLayout2;

  @NonNull
  public final View buyView;

  /**
   * A Group applies its visibility to all the views it references. Changing visibility on one
   * member directly can be overridden by the group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View layoutCommon;

  /**
   * Check isInflated() before using the inflated view. Until then, only the ViewStub is available.
   */
  @NonNull
  public final ViewStubProxy loadError;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final PlayerView paywallVideo;

  @NonNull
  public final View previewLayout;

  @NonNull
  public final ScrollView scrollWeb;

  @NonNull
  public final ViewStubProxy shimmer;

  @NonNull
  public final ImageView thumbNail;

  @NonNull
  public final CydenoTextView zoTxt;

  public PaywallBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier beginningBarrier, View bottomLayout, ConstraintLayout bottomLayout2, View buyView,
      Group group, View layoutCommon, ViewStubProxy loadError, ConstraintLayout mainContainer,
      PlayerView paywallVideo, View previewLayout, ScrollView scrollWeb, ViewStubProxy shimmer,
      ImageView thumbNail, CydenoTextView zoTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginningBarrier = beginningBarrier;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.buyView = buyView;
    this.group = group;
    this.layoutCommon = layoutCommon;
    this.loadError = loadError;
    this.mainContainer = mainContainer;
    this.paywallVideo = paywallVideo;
    this.previewLayout = previewLayout;
    this.scrollWeb = scrollWeb;
    this.shimmer = shimmer;
    this.thumbNail = thumbNail;
    this.zoTxt = zoTxt;
  }
}
