package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Typed references to every view of the chat screen layout. The implementation class fills them
 * from the mapped view array.
 */
public abstract class ActivityRendavikBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final View onlineBackground;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatImageView ticketListIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Views arrive in this fixed order and the implementation passes them by array index. Reordering
   * or adding a parameter must be matched there, or casts fail or views land in the wrong field.
   */
  public ActivityRendavikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View dividerView, AppCompatImageView helpIcon, RecyclerView chatList,
      AppCompatImageView languageIcon, View onlineBackground, AppCompatImageView refreshButton,
      AppCompatImageView ticketListIcon, CydenoTextView titleText, AppCompatImageView menuIcon,
      CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dividerView = dividerView;
    this.helpIcon = helpIcon;
    this.chatList = chatList;
    this.languageIcon = languageIcon;
    this.onlineBackground = onlineBackground;
    this.refreshButton = refreshButton;
    this.ticketListIcon = ticketListIcon;
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.subtitleText = subtitleText;
  }
}
