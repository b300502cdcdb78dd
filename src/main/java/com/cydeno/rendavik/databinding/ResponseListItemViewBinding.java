/*
 * Holds typed references to seven views of response_list_item_view, among them a Guideline and a
 * LinearLayoutCompat container, and creates them through the data-binding inflater. The
 * three-argument inflate fills in the default component and defers to the four-argument form,
 * which calls inflateInternal and casts the result. A subclass passes the views into the
 * constructor, which stores each once in a final field.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class ResponseListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  @NonNull
  public final AppCompatImageView rendavikDp;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AppCompatImageView tooltipIcon;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Parameter order differs from field order, and with two AppCompatImageView and two
   * CydenoTextView parameters, swapping either pair still compiles.
   */
  public ResponseListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, AppCompatImageView tooltipIcon, ConstraintLayout contentLayout,
      CydenoTextView subtitleText, Guideline startGuideline, LinearLayoutCompat optionsContainer,
      AppCompatImageView rendavikDp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tooltipIcon = tooltipIcon;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.optionsContainer = optionsContainer;
    this.rendavikDp = rendavikDp;
  }

  @NonNull
  public static ResponseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; the call resolves to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResponseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to a subclass of this type.
    return (ResponseListItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.response_list_item_view, root, attachToRoot, component);
  }
}
