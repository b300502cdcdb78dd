/*
 * Holds final references to six views of one layout: a back button, a divider, a progress bar, a
 * text view and two separate RecyclerViews. The constructor stores what the Impl subclass passes
 * by position.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentYourReferralsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rvReferrals;

  @NonNull
  public final CydenoTextView emptyText;

  @NonNull
  public final ProgressBar rvProgressBar;

  @NonNull
  public final RecyclerView referralsList;

  public FragmentYourReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, RecyclerView referralsList, ProgressBar rvProgressBar,
      RecyclerView rvReferrals, CydenoTextView emptyText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    // referralsList and rvReferrals are two different RecyclerViews, each taken from its own slot,
    // so code must pick the one it means.
    this.referralsList = referralsList;
    this.rvProgressBar = rvProgressBar;
    this.rvReferrals = rvReferrals;
    this.emptyText = emptyText;
    this.dividerView = dividerView;
  }
}
