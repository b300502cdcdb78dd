/*
 * Abstract binding for a popular-lobby item with an icon, title and subtitle texts, a badge image
 * and a value text. Its static inflate methods build the binding from R.layout.o.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPopularLobbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The views are stored exactly as passed. The local field count goes through to ViewDataBinding.
   */
  public ItemPopularLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CydenoTextView titleText, CydenoTextView subtitleText,
      ImageView badgeImage, CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemPopularLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.o into root, attaching only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.o, root, attachToRoot, component);
  }
}
