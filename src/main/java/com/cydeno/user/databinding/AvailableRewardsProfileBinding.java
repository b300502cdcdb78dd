/*
 * Holds typed references to the views of one inflated layout and offers static factories that
 * inflate that layout and return the matching binding. The three-argument inflate passes the
 * process default component to the four-argument one, which hands this layout's id to the shared
 * inflation routine. The concrete subclass then fills every view field from its mapped bindings
 * array.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * Typed view holder for layout R.layout.available_rewards_profile. Each field is a view from that layout, set once in the
 * constructor and never reassigned. The subclass supplies the views from its bindings array.
 */
public abstract class AvailableRewardsProfileBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View topBarView;

  /**
   * The superclass records the component, root and observed-field count first, which the subclass
   * passes as 0; after that each view argument is stored unchanged in its final field.
   */
  public AvailableRewardsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Group contentGroup, ImageView arrowImage, RecyclerView rewardsList,
      CydenoTextView titleText, CydenoTextView subtitleText, View topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentGroup = contentGroup;
    this.arrowImage = arrowImage;
    this.rewardsList = rewardsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topBarView = topBarView;
  }

  @NonNull
  public static AvailableRewardsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableRewardsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding is cast
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.available_rewards_profile, root, attachToRoot, component);
  }
}
