/*
 * Holds the message text, progress bar and retry button of a team tournament network state item,
 * plus static inflate methods for layout R.layout.D. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument one. That method calls
 * ViewDataBinding.inflateInternal to build the binding that matches the layout.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTeamTournamentNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  public ItemTeamTournamentNetworkStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView messageText, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  /**
   * Callers without a component use this overload. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemTeamTournamentNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamTournamentNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamTournamentNetworkStateBinding>inflateInternal(inflater, R.layout.D, root, attachToRoot, component);
  }
}
