/*
 * Declares the views of the rank player screen as public final fields, set once by the subclass
 * constructor. They include a ViewStubProxy for a stub that may not be inflated yet and a nested
 * binding for the included warning layout.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.rankKings.compoundViews.TopHeaderView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkRankPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View blockingOverlay;

  @NonNull
  public final TopHeaderView header;

  @NonNull
  public final ImageView leftSpike;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView swipeGestureLottie;

  @NonNull
  public final ImageView rightSpike;

  @NonNull
  public final CydenoTextView rukTypeName;

  @NonNull
  public final View separatorView;

  /**
   * Wraps a ViewStub. Its view and binding exist only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stub;

  /**
   * Binding of the included warning layout, which the screen's binding executes on each of its own
   * passes.
   */
  @NonNull
  public final RkWarningMessageLayoutBinding warningLayout;

  @NonNull
  public final CydenoTextView winnings;

  /**
   * The subclass passes views in this parameter order, which differs from field order, so any
   * change here must be matched there.
   */
  public RkRankPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockingOverlay, ViewStubProxy stub, TopHeaderView header, ImageView leftSpike,
      RecyclerView list, View separatorView, ImageView rightSpike,
      CydenoTextView rukTypeName, LottieAnimationView swipeGestureLottie, CydenoTextView winnings,
      RkWarningMessageLayoutBinding warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingOverlay = blockingOverlay;
    this.stub = stub;
    this.header = header;
    this.leftSpike = leftSpike;
    this.list = list;
    this.separatorView = separatorView;
    this.rightSpike = rightSpike;
    this.rukTypeName = rukTypeName;
    this.swipeGestureLottie = swipeGestureLottie;
    this.winnings = winnings;
    this.warningLayout = warningLayout;
  }
}
