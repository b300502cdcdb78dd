/*
 * Abstract binding for a form field with a calendar: a title, an edit text, a calendar icon, a
 * locked icon, an error text and a plain View named clickView. The static inflate methods build it
 * from R.layout.m1 through ViewDataBinding, and callers then reach each view through its final
 * field.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormCalendarTextBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final CydenoTextView errorMessage;

  @NonNull
  public final AppCompatEditText formEditText;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final CydenoTextView titleText;

  public LayoutFormCalendarTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickView, CydenoTextView errorMessage,
      AppCompatEditText formEditText, AppCompatImageView calendarIcon,
      AppCompatImageView lockedIcon, CydenoTextView titleText) {
    // All six views are set once here and are final, so callers can hold them for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.errorMessage = errorMessage;
    this.formEditText = formEditText;
    this.calendarIcon = calendarIcon;
    this.lockedIcon = lockedIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutFormCalendarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormCalendarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates m1 under root, attaching it only when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<LayoutFormCalendarTextBinding>inflateInternal(inflater, R.layout.m1, root, attachToRoot, component);
  }
}
