/*
 * Holds references to the five views of a "more like this" item: poster image, title image, genre
 * and title texts, and a view-count compound view. It also provides static inflate methods for
 * item_more_like_this. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument form, which inflates through ViewDataBinding.inflateInternal and casts the
 * result. The constructor forwards the binding component, root and field count to ViewDataBinding
 * and stores each view.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView;

public abstract class ItemMoreLikeThisBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivMoviePoster;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final CydenoTextView movieGenre;

  @NonNull
  public final CydenoTextView movieTitle;

  @NonNull
  public final ViewCountCompoundView viewCount;

  /**
   * The parameter viewCountCompoundView is stored in the field viewCount. Views must arrive in
   * this parameter order, since each one is assigned positionally.
   */
  public ItemMoreLikeThisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMoviePoster, AppCompatImageView ivTitle, CydenoTextView movieGenre,
      CydenoTextView movieTitle, ViewCountCompoundView viewCountCompoundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoviePoster = ivMoviePoster;
    this.ivTitle = ivTitle;
    this.movieGenre = movieGenre;
    this.movieTitle = movieTitle;
    this.viewCount = viewCountCompoundView;
  }

  @NonNull
  public static ItemMoreLikeThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered; the four-argument form
    // accepts null.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreLikeThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because item_more_like_this produces this binding type. With
    // attachToRoot true and a non-null root, the inflated view is added to root as well as
    // returned through the binding.
    return (ItemMoreLikeThisBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_more_like_this, root,
            attachToRoot, component);
  }
}
