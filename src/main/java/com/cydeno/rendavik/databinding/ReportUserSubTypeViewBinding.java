/*
 * Holds typed references to the eight views of report_user_sub_type_view and creates them through
 * the data-binding inflater. The three-argument inflate supplies the default component to the
 * four-argument form, which calls ViewDataBinding.inflateInternal and casts the result. A concrete
 * subclass passes the views into the constructor, which stores each once in a final field.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class ReportUserSubTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton reportBtn;

  @NonNull
  public final AppCompatImageView userProfile;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView rendavikDp;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AppCompatImageView chatTooltip;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView checkedBtn;

  /**
   * Parameters run in a different order from the fields, and four of them are AppCompatImageView,
   * so swapping two of those still compiles and simply wires the wrong view.
   */
  public ReportUserSubTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatTooltip, AppCompatImageView userProfile,
      ConstraintLayout contentLayout, CydenoButton reportBtn, CydenoTextView titleText,
      CydenoTextView subtitleText, AppCompatImageView rendavikDp, AppCompatImageView checkedBtn) {
    // The base class tracks _localFieldCount observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTooltip = chatTooltip;
    this.userProfile = userProfile;
    this.contentLayout = contentLayout;
    this.reportBtn = reportBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rendavikDp = rendavikDp;
    this.checkedBtn = checkedBtn;
  }

  @NonNull
  public static ReportUserSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; the call resolves to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportUserSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to a subclass of this type; with attachToRoot
    // true the new view is added to root.
    return (ReportUserSubTypeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_user_sub_type_view, root, attachToRoot, component);
  }
}
