/*
 * Holds the views of the paywall buy screen in final fields that the constructor sets once. They
 * include a video player view, a thumbnail image, a scroll view and two view stubs. The concrete
 * binding calls that constructor with views cast from its mapped array, so the fourteen view
 * parameters must keep this order. No binding variables or inflate helpers are declared here.
 */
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
 * Views of the paywall buy layout. errorStub and loadingStub are stub proxies, so their views exist
 * only after the stub has been inflated.
 */
public abstract class PaywallBuyLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier positions itself against the far edge of the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier beginningBarrier;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ConstraintLayout itemsDivider;

  @NonNull
  public final View dimView;

  /**
   * Setting this Group's visibility also sets the visibility of every view it references, which
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View dividerView;

  /**
   * isInflated tells whether the stub has been inflated; only after that does getRoot return the
   * inflated view.
   */
  @NonNull
  public final ViewStubProxy errorStub;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * A PlayerView shows no playback until a player is attached with setPlayer.
   */
  @NonNull
  public final PlayerView paywallVideo;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ScrollView scrollWeb;

  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final ImageView thumbNail;

  @NonNull
  public final CydenoTextView headerText;

  public PaywallBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier beginningBarrier, View spacerView, ConstraintLayout itemsDivider, View dimView,
      Group group, View dividerView, ViewStubProxy errorStub, ConstraintLayout mainContainer,
      PlayerView paywallVideo, View overlayView, ScrollView scrollWeb, ViewStubProxy loadingStub,
      ImageView thumbNail, CydenoTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginningBarrier = beginningBarrier;
    this.spacerView = spacerView;
    this.itemsDivider = itemsDivider;
    this.dimView = dimView;
    this.group = group;
    this.dividerView = dividerView;
    this.errorStub = errorStub;
    this.mainContainer = mainContainer;
    this.paywallVideo = paywallVideo;
    this.overlayView = overlayView;
    this.scrollWeb = scrollWeb;
    this.loadingStub = loadingStub;
    this.thumbNail = thumbNail;
    this.headerText = headerText;
  }
}
