package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoplay.entertainment.R;

/**
 * The binding of item_puzzle_carousel_title; it binds no views of its own.
 */
public abstract class ItemPuzzleCarouselTitleBinding extends ViewDataBinding {
  protected ItemPuzzleCarouselTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPuzzleCarouselTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleCarouselTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleCarouselTitleBinding>inflateInternal(inflater, R.layout.item_puzzle_carousel_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPuzzleCarouselTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleCarouselTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuzzleCarouselTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPuzzleCarouselTitleBinding)bind(component, view, R.layout.item_puzzle_carousel_title);
  }
}
