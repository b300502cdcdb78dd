/*
 * Declares the bottom bar layout's views: a highlighter image, a home entry with an icon and a
 * title, the base container and four included tab bindings. The static inflate overloads turn the
 * layout resource into a bound instance. The three-argument form supplies the default binding
 * component to the four-argument form, which delegates to inflateInternal.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public abstract class TvHomeBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView highlighter;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ConstraintLayout bottomBarBase;

  /**
   * Each tab field is a child binding of its own rather than a view, and its views are reached
   * through it.
   */
  @NonNull
  public final TvHomeBottomBarItemBinding tabFirst;

  @NonNull
  public final TvHomeBottomBarItemBinding tabFourth;

  @NonNull
  public final TvHomeBottomBarItemBinding tabSecond;

  @NonNull
  public final TvHomeBottomBarItemBinding tabThird;

  /**
   * The parameters arrive in field order, which differs from the slot order the implementation
   * reads them from.
   */
  public TvHomeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView highlighter, ConstraintLayout home, ImageView homeImageView,
      TextView homeTitle, ConstraintLayout bottomBarBase, TvHomeBottomBarItemBinding tabFirst,
      TvHomeBottomBarItemBinding tabFourth, TvHomeBottomBarItemBinding tabSecond,
      TvHomeBottomBarItemBinding tabThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlighter = highlighter;
    this.home = home;
    this.homeImageView = homeImageView;
    this.homeTitle = homeTitle;
    this.bottomBarBase = bottomBarBase;
    this.tabFirst = tabFirst;
    this.tabFourth = tabFourth;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
  }

  @NonNull
  public static TvHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<TvHomeBottomBarBinding>inflateInternal(inflater, R.layout.H0, root, attachToRoot, component);
  }
}
