/*
 * Binds a layout whose root is itself a LinearLayoutCompat, exposing that single view both as root
 * and as contentLayout. inflate inflates without attaching, optionally adds the result to the
 * parent, then calls bind, which casts the root view and wraps it.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cydeno.rendavik.R;

public final class BubbleItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  public BubbleItemViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static BubbleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself rather than the parent,
    // which bind needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.c, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content layout is the same object as the root; a root of any other type fails here with
    // ClassCastException.
    LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

    return new BubbleItemViewBinding((LinearLayoutCompat) rootView, contentLayout);
  }
}
