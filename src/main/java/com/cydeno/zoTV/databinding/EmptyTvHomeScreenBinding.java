/*
 * Abstract binding for an empty home-screen layout that exposes a description text, an icon and a
 * title. The constructor passes the component, root and field count to ViewDataBinding and stores
 * the three views.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class EmptyTvHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CydenoTextView title;

  public EmptyTvHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView description, AppCompatImageView icon, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }
}
