/*
 * Holds a header's image and text views, each exposed under more than one field name, and offers
 * bind methods that wrap an existing view in this binding type.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class HeaderMtsPastTournamentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final CydenoTextView headerText;

  /** The header text under the name the binding code reads. */
  @NonNull
  public final CydenoTextView titleView;

  /** The header text and image under the names the fragment reads. */
  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * titleView, tvTitle and headerText are one object, as are ivBack and headerImage, so a change
   * made through any one name shows under all of them.
   */
  public HeaderMtsPastTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headerImage, CydenoTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.titleView = headerText;
    this.tvTitle = headerText;
    this.ivBack = headerImage;
  }

  public static HeaderMtsPastTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMtsPastTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view, and the result is cast
    // to this type.
    return (HeaderMtsPastTournamentBinding) ViewDataBinding.bind(component, view, R.layout.q);
  }
}
