/*
 * Holds typed references to the fifteen views of the poker_sub_type_view layout and creates them
 * through the data-binding inflater. The two static inflate methods chain: the three-argument form
 * supplies the default binding component, and the four-argument form has
 * ViewDataBinding.inflateInternal inflate R.layout.poker_sub_type_view and casts the result to
 * this type. A concrete subclass supplies the view objects through the constructor, which stores
 * each once in a final field, so the references never change for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class PokerSubTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton selectHandBtn;

  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final AppCompatImageView rendavikDp;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  @NonNull
  public final AppCompatImageView checkedBtn;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AppCompatImageView chatTooltip;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * Parameters run in a different order from the field declarations, and eight of them are
   * CydenoTextView and four AppCompatImageView, so a subclass that swaps two arguments of the same
   * type still compiles and simply wires the wrong view.
   */
  public PokerSubTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView headerText, AppCompatImageView chatTooltip, AppCompatImageView rendavikDp,
      AppCompatImageView checkedBtn, CydenoTextView subtitleText, CydenoTextView detailText,
      CydenoTextView titleText, CydenoTextView labelText, CydenoTextView valueText,
      ConstraintLayout contentLayout, CydenoButton selectHandBtn, CydenoTextView footerText,
      CydenoTextView captionText, LinearLayoutCompat optionsContainer, AppCompatImageView gameImage) {
    // The base class tracks _localFieldCount observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.chatTooltip = chatTooltip;
    this.rendavikDp = rendavikDp;
    this.checkedBtn = checkedBtn;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.selectHandBtn = selectHandBtn;
    this.footerText = footerText;
    this.captionText = captionText;
    this.optionsContainer = optionsContainer;
    this.gameImage = gameImage;
  }

  @NonNull
  public static PokerSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null when none
    // was set, and resolves to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PokerSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to a subclass of this type; attachToRoot
    // follows the LayoutInflater rule, so with true the new view is added to root.
    return (PokerSubTypeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.poker_sub_type_view, root, attachToRoot, component);
  }
}
