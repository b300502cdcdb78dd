/*
 * Gives typed access to the views of the item_score_attempt layout: an attempt text, a score text
 * and a divider view. The static inflate methods build an instance from that layout. The class is
 * abstract, so the rebind state lives in a subclass such as the one that follows.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemScoreAttemptBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView attemptText;

  @NonNull
  public final CydenoTextView scoreText;

  @NonNull
  public final View vDivider;

  public ItemScoreAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvAttempt, CydenoTextView tvScore, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemptText = tvAttempt;
    this.scoreText = tvScore;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemScoreAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so callers never need a component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false or root is null, the new view is returned
    // without being added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_attempt, root, attachToRoot, component);
  }
}
