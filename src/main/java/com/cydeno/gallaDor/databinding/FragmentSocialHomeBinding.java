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

/**
 * Views of the social home screen. The constructor takes them in the order the subclass reads its
 * slots, which differs from the field order.
 */
public abstract class FragmentSocialHomeBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A constraint Group. Its visibility applies to the views it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final View scrim;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Slot 0 in the subclass, the root of the layout.
   */
  @NonNull
  public final WSwipeRefreshLayout refreshLayout;

  @NonNull
  public final View footerShadow;

  /**
   * Sixteen views, several sharing the type View or ImageView, so swapped arguments compile
   * silently and bind the wrong view.
   */
  public FragmentSocialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View footerDivider, RecyclerView homeList, View headerDivider,
      CydenoTextView statusText, View toolbarShadow, AppCompatImageView chatIcon, ImageView arrowIcon,
      Group contentGroup, ImageView callIcon, CydenoTextView titleText, LinearLayout footerContainer,
      View scrim, AppCompatImageView searchIcon, WSwipeRefreshLayout refreshLayout, View footerShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.footerDivider = footerDivider;
    this.homeList = homeList;
    this.headerDivider = headerDivider;
    this.statusText = statusText;
    this.toolbarShadow = toolbarShadow;
    this.chatIcon = chatIcon;
    this.arrowIcon = arrowIcon;
    this.contentGroup = contentGroup;
    this.callIcon = callIcon;
    this.titleText = titleText;
    this.footerContainer = footerContainer;
    this.scrim = scrim;
    this.searchIcon = searchIcon;
    this.refreshLayout = refreshLayout;
    this.footerShadow = footerShadow;
  }
}
