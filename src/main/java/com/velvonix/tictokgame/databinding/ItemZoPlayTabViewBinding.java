/*
 * Abstract holder for a tab view made of an icon and a text label; the constructor takes them as
 * zoPlayTabIcon and zoPlayTabText and keeps them in the shorter fields icon and text.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemZoPlayTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView text;

  public ItemZoPlayTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView zoPlayTabIcon, CydenoTextView zoPlayTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = zoPlayTabIcon;
    this.text = zoPlayTabText;
  }
}
