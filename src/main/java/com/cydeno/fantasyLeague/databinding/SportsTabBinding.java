package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The views of sports_tab that its callers reach.
 */
public abstract class SportsTabBinding extends ViewDataBinding {
  @NonNull
  public final com.velvonix.tictokgame.core.GradientTextView gradientTextView;

  @NonNull
  public final android.widget.ImageView sportIcon;

  protected SportsTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.velvonix.tictokgame.core.GradientTextView gradientTextView
      , android.widget.ImageView sportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientTextView = gradientTextView;
    this.sportIcon = sportIcon;
  }

  @NonNull
  public static SportsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SportsTabBinding>inflateInternal(inflater, R.layout.sports_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SportsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
