/*
 * Declares sixteen view references for the social home screen: a swipe-refresh root, a list,
 * several icons, labels, background views, a group and a status text. No inflate methods are
 * declared here. The concrete subclass supplies every view through the constructor, whose
 * parameter order differs from the field order.
 */
package com.cydeno.gallador.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.view.WSwipeRefreshLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSocialHomeBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final View msgCountRippleView;

  @NonNull
  public final RecyclerView expertsList;

  @NonNull
  public final View bgMsg;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final View vRecentShimmer;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A ConstraintLayout Group; setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group recentCallGroup;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final CydenoTextView msgCount;

  @NonNull
  public final LinearLayout recentImagesList;

  @NonNull
  public final View bgRecent;

  @NonNull
  public final AppCompatImageView searchIv;

  /**
   * Receives the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final WSwipeRefreshLayout refreshLayout;

  @NonNull
  public final View searchBg;

  /**
   * The subclass passes sixteen views by position. Many share the type View, so reordering
   * parameters can swap views without a compile error.
   */
  public FragmentSocialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View msgCountRippleView, RecyclerView expertsList, View bgMsg,
      CydenoTextView statusText, View vRecentShimmer, AppCompatImageView chatIcon, ImageView arrowIcon,
      Group recentCallGroup, ImageView callIcon, CydenoTextView msgCount, LinearLayout recentImagesList,
      View bgRecent, AppCompatImageView searchIv, WSwipeRefreshLayout refreshLayout, View searchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.msgCountRippleView = msgCountRippleView;
    this.expertsList = expertsList;
    this.bgMsg = bgMsg;
    this.statusText = statusText;
    this.vRecentShimmer = vRecentShimmer;
    this.chatIcon = chatIcon;
    this.arrowIcon = arrowIcon;
    this.recentCallGroup = recentCallGroup;
    this.callIcon = callIcon;
    this.msgCount = msgCount;
    this.recentImagesList = recentImagesList;
    this.bgRecent = bgRecent;
    this.searchIv = searchIv;
    this.refreshLayout = refreshLayout;
    this.searchBg = searchBg;
  }
}
