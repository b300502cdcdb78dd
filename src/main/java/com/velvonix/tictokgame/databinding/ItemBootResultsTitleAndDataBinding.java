package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract binding for one title/value row of the boot results.
 */
public abstract class ItemBootResultsTitleAndDataBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvBootData;

  @NonNull
  public final CydenoTextView tvBootTitle;

  protected String title;

  protected String data;

  public ItemBootResultsTitleAndDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView tvBootData, CydenoTextView tvBootTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBootData = tvBootData;
    this.tvBootTitle = tvBootTitle;
  }

  public abstract void setData(String data);

  public abstract void setValue(String value);
}
