/*
 * Holds an icon, a text view and their LinearLayoutCompat parent as final fields;
 * InfoBoxLayoutBindingImpl locates them and supplies the binding behavior.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class InfoBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat infoBoxParent;

  @NonNull
  public final CydenoTextView infoText;

  /**
   * Each argument is stored as given; infoBoxParent is the root view in the Impl, passed between
   * the two children.
   */
  public InfoBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayoutCompat infoBoxParent, CydenoTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoBoxParent = infoBoxParent;
    this.infoText = infoText;
  }
}
