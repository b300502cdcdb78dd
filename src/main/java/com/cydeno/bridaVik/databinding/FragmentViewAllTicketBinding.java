/*
 * Abstract holder for a ticket list screen's views: a title, two RecyclerViews for filters and
 * data, and an empty-list message. The constructor passes the root and the local field count to
 * ViewDataBinding and stores each reference in a final field.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentViewAllTicketBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CydenoTextView tvListEmptyMessage;

  /**
   * The parameters come in the order filter list, data list, title, empty message, which differs
   * from the field order. A subclass must pass its arguments in this order.
   */
  public FragmentViewAllTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter, RecyclerView rvData, CydenoTextView tvTitle,
      CydenoTextView tvListEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.tvListEmptyMessage = tvListEmptyMessage;
  }
}
