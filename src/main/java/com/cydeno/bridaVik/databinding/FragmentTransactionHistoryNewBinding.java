package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the transaction history layout. Each view and both included bindings are final
 * fields, set once in the constructor.
 */
public abstract class FragmentTransactionHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final TaxFreeLimitReachedBinding taxFreeLimitBinding;

  @NonNull
  public final LayoutTdsFooterBinding tdsFooterBinding;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The subclass passes binding slots in exactly this parameter order. Several parameters share a
   * type (two ImageViews, two RecyclerViews, two text views), so swapping two of them still
   * compiles but binds the wrong view.
   */
  public FragmentTransactionHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIcon, Group contentGroup, ImageView filterIcon,
      CydenoTextView titleText, CydenoTextView subtitleText, RecyclerView historyList,
      ProgressBar loadingProgress, RecyclerView secondaryList,
      TaxFreeLimitReachedBinding taxFreeLimitBinding, LayoutTdsFooterBinding tdsFooterBinding) {
    // _localFieldCount is the number of observed fields the base tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.contentGroup = contentGroup;
    this.filterIcon = filterIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.historyList = historyList;
    this.loadingProgress = loadingProgress;
    this.secondaryList = secondaryList;
    this.taxFreeLimitBinding = taxFreeLimitBinding;
    this.tdsFooterBinding = tdsFooterBinding;
  }
}
