package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_fd_files: the layout has no bound views, so only the root is held.
 */
public abstract class ItemFdFilesBinding extends ViewDataBinding {
  protected ItemFdFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
