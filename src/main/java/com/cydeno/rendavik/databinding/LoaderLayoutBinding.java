package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.rendavik.R;

/**
 * The loading row of the ticket lists (layout loader_layout); it has no views of its own.
 */
public abstract class LoaderLayoutBinding extends ViewDataBinding {

  protected LoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // loader_layout is also the user module's layout, whose mapper comes first: bound here as this module's.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LoaderLayoutBindingImpl(DataBindingUtil.getDefaultComponent(), root);
  }
}
