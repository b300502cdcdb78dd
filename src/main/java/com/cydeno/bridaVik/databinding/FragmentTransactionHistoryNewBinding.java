/*
 * Abstract holder for the views of a transaction history screen: two RecyclerViews, a progress
 * bar, an empty-state group with its icon and title, a banner, a notice text and two included
 * layout bindings. Its constructor passes the root and the local field count to ViewDataBinding
 * and stores the references a subclass casts from its mapped view array. The subclass in this
 * document supplies all binding behaviour.
 */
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

public abstract class FragmentTransactionHistoryNewBinding extends ViewDataBinding {
  /**
   * This field and tdsCertificate hold included layout bindings, not views. The subclass registers
   * both as contained bindings and tracks their changes.
   */
  @NonNull
  public final TaxFreeLimitReachedBinding tdsLayout;

  @NonNull
  public final LayoutTdsFooterBinding tdsCertificate;

  @NonNull
  public final ProgressBar rvProgressBar;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final Group noHistoryGroup;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ImageView noHistoryIcon;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CydenoTextView notice;

  @NonNull
  public final CydenoTextView noHistoryTitle;

  /**
   * The parameter order differs from the field order, so a subclass must pass its arguments in
   * this signature's order.
   */
  public FragmentTransactionHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noHistoryIcon, Group noHistoryGroup, ImageView banner,
      CydenoTextView noHistoryTitle, CydenoTextView notice, RecyclerView rvTransactionHistory,
      ProgressBar rvProgressBar, RecyclerView categories,
      TaxFreeLimitReachedBinding tdsLayout, LayoutTdsFooterBinding tdsCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHistoryIcon = noHistoryIcon;
    this.noHistoryGroup = noHistoryGroup;
    this.banner = banner;
    this.noHistoryTitle = noHistoryTitle;
    this.notice = notice;
    this.rvTransactionHistory = rvTransactionHistory;
    this.rvProgressBar = rvProgressBar;
    this.categories = categories;
    this.tdsLayout = tdsLayout;
    this.tdsCertificate = tdsCertificate;
  }
}
