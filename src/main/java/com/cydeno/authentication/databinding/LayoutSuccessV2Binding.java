/*
 * Abstract binding for the success screen layout that exposes its title, subtitle and footer
 * texts, icon and content layout to callers, with the subclass supplying each view from a mapped
 * slot.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSuccessV2Binding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Fields are assigned in the given parameter order after the parent constructor runs; no view is
   * checked for null here.
   */
  public LayoutSuccessV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, CydenoTextView subtitleText, ConstraintLayout contentLayout,
      AppCompatImageView icon, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.footerText = footerText;
  }
}
