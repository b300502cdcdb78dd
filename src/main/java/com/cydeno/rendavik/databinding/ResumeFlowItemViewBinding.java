/*
 * Holds typed references to four views of resume_flow_item_view: a Guideline, a TicketCardView, a
 * LinearLayout and an image view. The three-argument inflate supplies the default binding
 * component to the four-argument form, which inflates through ViewDataBinding.inflateInternal and
 * casts the result. A subclass passes the views into the constructor, which stores each once in a
 * final field.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fd_rendavik.TicketCardView;
import com.cydeno.rendavik.R;

/**
 * Base binding for resume_flow_item_view. Here views is a LinearLayout, unlike the
 * ConstraintLayout fields of the same name in other bindings.
 */
public abstract class ResumeFlowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout views;

  @NonNull
  public final AppCompatImageView rendavikDp;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TicketCardView ticketCard;

  /**
   * Parameter order differs from field order, so callers must pass views in the order listed here.
   */
  public ResumeFlowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, TicketCardView ticketCard, LinearLayout views,
      AppCompatImageView rendavikDp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.ticketCard = ticketCard;
    this.views = views;
    this.rendavikDp = rendavikDp;
  }

  @NonNull
  public static ResumeFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResumeFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resolves to a subclass of this type.
    return (ResumeFlowItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.resume_flow_item_view, root, attachToRoot, component);
  }
}
