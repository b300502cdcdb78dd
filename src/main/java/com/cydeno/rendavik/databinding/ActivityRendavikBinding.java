/*
 * Declares typed references to eleven views of one layout as final fields on a ViewDataBinding
 * base. The constructor passes the binding component, root view and local field count to the
 * superclass, then stores each view from its same-named parameter. Which inflated view arrives in
 * each parameter is decided by ActivityRendavikBindingImpl, which reads them from a slot array.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract, so instances come from a subclass that supplies the views and implements the
 * ViewDataBinding binding methods.
 */
public abstract class ActivityRendavikBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backBtn;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final View onlineBackground;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final AppCompatImageView ticketListIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView rendavikImage;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Parameters are positional and several share a type (five AppCompatImageView, two View, two
   * CydenoTextView), so passing two of them in swapped order still compiles but binds the wrong
   * view to a field.
   */
  public ActivityRendavikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backBtn, View dividerView, AppCompatImageView callIcon, RecyclerView chatList,
      AppCompatImageView languageIcon, View onlineBackground, AppCompatImageView refreshBtn,
      AppCompatImageView ticketListIcon, CydenoTextView titleText, AppCompatImageView rendavikImage,
      CydenoTextView subtitleText) {
    // The superclass must be built first; after it, each final field is assigned exactly once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dividerView = dividerView;
    this.callIcon = callIcon;
    this.chatList = chatList;
    this.languageIcon = languageIcon;
    this.onlineBackground = onlineBackground;
    this.refreshBtn = refreshBtn;
    this.ticketListIcon = ticketListIcon;
    this.titleText = titleText;
    this.rendavikImage = rendavikImage;
    this.subtitleText = subtitleText;
  }
}
