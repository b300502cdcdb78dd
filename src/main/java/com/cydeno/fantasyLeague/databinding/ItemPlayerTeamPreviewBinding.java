/*
 * Exposes five views of the item_player_team_preview layout and inflates it without a parent. Both
 * inflate overloads take an inflater but no ViewGroup, and the one-argument overload fills in
 * DataBindingUtil's default component. The three text views, the image and a plain View are each
 * assigned once in the constructor.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPlayerTeamPreviewBinding extends ViewDataBinding {
  /**
   * vPlayerIcon is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final ImageView ivPlayerImage;
  @NonNull
  public final CydenoTextView tvPlayerName;
  @NonNull
  public final CydenoTextView tvBottomText;
  @NonNull
  public final CydenoTextView statusText;
  @NonNull
  public final View vPlayerIcon;

  public ItemPlayerTeamPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayerImage, CydenoTextView tvPlayerName, CydenoTextView tvBottomText,
      CydenoTextView statusText, View vPlayerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.tvPlayerName = tvPlayerName;
    this.tvBottomText = tvBottomText;
    this.statusText = statusText;
    this.vPlayerIcon = vPlayerIcon;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static ItemPlayerTeamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached here and the layout attributes
    // on its root are not applied. The caller must add the view to a parent and give it layout
    // parameters if they are needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_player_team_preview, null, false, component);
  }
}
