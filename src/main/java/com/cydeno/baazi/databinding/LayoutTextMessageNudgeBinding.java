/*
 * Holds final references to a text-message nudge layout's views: two dividers, a text view, an
 * icon and a background view. Its static inflate methods inflate that layout and return the
 * binding created for it, either with the default binding component or with one passed in.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTextMessageNudgeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View backgroundView;

  public LayoutTextMessageNudgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, CydenoTextView messageText,
      ImageView iconImage, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static LayoutTextMessageNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextMessageNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource; the cast expects that layout to be bound to this class,
    // and attachToRoot with a non-null root adds the inflated view to that parent.
    return (LayoutTextMessageNudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_message_nudge, root, attachToRoot, bindingComponent);
  }
}
