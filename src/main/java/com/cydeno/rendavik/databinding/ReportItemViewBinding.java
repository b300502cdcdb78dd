/*
 * Plain view binding for report_item_view, whose root is itself a RecyclerView. bind casts the
 * given view and stores that one view in both fields, so rootList and listView refer to the same
 * object, and getRoot returns it.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydeno.rendavik.R;

public final class ReportItemViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView rootList;

  public ReportItemViewBinding(@NonNull RecyclerView rootList, @NonNull RecyclerView listView) {
    this.rootList = rootList;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootList;
  }

  @NonNull
  public static ReportItemViewBinding bind(@NonNull View rootView) {
    // Code that ignores the annotation still gets a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ReportItemViewBinding((RecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static ReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand means the inflated view itself is
    // returned, which bind needs for its cast.
    View root = inflater.inflate(R.layout.report_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
