package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the view-all ticket layout: a header, two lists and a footer text.
 */
public abstract class FragmentViewAllTicketBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView headerTitle;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * The subclass passes slots in this order. Both lists and both text views share a type, so a
   * swap still compiles.
   */
  public FragmentViewAllTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, CydenoTextView headerTitle,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.headerTitle = headerTitle;
    this.footerText = footerText;
  }
}
