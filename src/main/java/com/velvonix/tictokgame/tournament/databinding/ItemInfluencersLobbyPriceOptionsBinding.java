/*
 * Abstract binding for a price-option item in an influencers lobby list. It holds two dividers, a
 * gradient text, a coin icon, an amount text, an arrow icon, and title and subtitle texts. Unlike
 * the other item bindings here, the root ConstraintLayout is also a field of this base type. The
 * static inflate methods build the binding from R.layout.m.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemInfluencersLobbyPriceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * The views are stored exactly as the subclass passes them. Which slot feeds which field is
   * decided by the subclass constructor.
   */
  public ItemInfluencersLobbyPriceOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, ConstraintLayout rootLayout,
      GradientTextView gradientText, AppCompatImageView coinIcon, CydenoTextView amountText,
      AppCompatImageView arrowIcon, CydenoTextView titleText, CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.rootLayout = rootLayout;
    this.gradientText = gradientText;
    this.coinIcon = coinIcon;
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemInfluencersLobbyPriceOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfluencersLobbyPriceOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.m into root and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }
}
