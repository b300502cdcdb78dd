/*
 * Abstract binding for a lobby list item with a name text, an icon, a subtitle, a badge image and
 * a value text. Its static inflate methods build the binding from R.layout.n.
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

public abstract class ItemLobbyListBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The views are stored exactly as the subclass passes them. The slot for each field is chosen by
   * the subclass constructor.
   */
  public ItemLobbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView nameText, ImageView iconImage, CydenoTextView subtitleText,
      ImageView badgeImage, CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemLobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.n into root and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
  }
}
