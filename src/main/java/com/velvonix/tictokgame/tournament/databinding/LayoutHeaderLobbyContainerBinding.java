/*
 * Declares the typed view holder for the lobby container header layout, exposing each of its views
 * as a non-null final field plus a nested binding for the my-contest section. A concrete subclass
 * fills every field once through the constructor with views it has already located. The static
 * bind methods attach a binding to a view that was already inflated from this layout, and the data
 * binding library picks the concrete class from the layout id.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutHeaderLobbyContainerBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView lobbyTitleText;

  @NonNull
  public final ImageView lobbyIconImage;

  @NonNull
  public final ImageView lobbyBackImage;

  @NonNull
  public final CydenoTextView lobbySubtitleText;

  @NonNull
  public final View lobbyDivider;

  @NonNull
  public final CydenoTextView lobbyCountText;

  @NonNull
  public final CydenoTextView lobbyStatusText;

  @NonNull
  public final View lobbyBottomDivider;

  /**
   * This is a full binding object for an included layout rather than a plain view, so the views of
   * that section are reached through it.
   */
  @NonNull
  public final LayoutHeaderMyContestBinding myContestHeader;

  @NonNull
  public final ImageView lobbyBadgeImage;

  @NonNull
  public final CydenoTextView lobbyPrizeText;

  @NonNull
  public final CydenoTextView lobbyEntryText;

  @NonNull
  public final CydenoTextView lobbyTimerText;

  @NonNull
  public final CydenoTextView lobbyJoinText;

  @NonNull
  public final CydenoTextView lobbyInfoText;

  /**
   * Stores the views in the order they are passed; _localFieldCount tells the base class how many
   * observable slots the subclass will watch.
   */
  public LayoutHeaderLobbyContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView lobbyTitleText, ImageView lobbyIconImage,
      ImageView lobbyBackImage, CydenoTextView lobbySubtitleText, View lobbyDivider,
      CydenoTextView lobbyCountText, CydenoTextView lobbyStatusText, View lobbyBottomDivider,
      LayoutHeaderMyContestBinding myContestHeader, ImageView lobbyBadgeImage,
      CydenoTextView lobbyPrizeText, CydenoTextView lobbyEntryText, CydenoTextView lobbyTimerText,
      CydenoTextView lobbyJoinText, CydenoTextView lobbyInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lobbyTitleText = lobbyTitleText;
    this.lobbyIconImage = lobbyIconImage;
    this.lobbyBackImage = lobbyBackImage;
    this.lobbySubtitleText = lobbySubtitleText;
    this.lobbyDivider = lobbyDivider;
    this.lobbyCountText = lobbyCountText;
    this.lobbyStatusText = lobbyStatusText;
    this.lobbyBottomDivider = lobbyBottomDivider;
    this.myContestHeader = myContestHeader;
    this.lobbyBadgeImage = lobbyBadgeImage;
    this.lobbyPrizeText = lobbyPrizeText;
    this.lobbyEntryText = lobbyEntryText;
    this.lobbyTimerText = lobbyTimerText;
    this.lobbyJoinText = lobbyJoinText;
    this.lobbyInfoText = lobbyInfoText;
  }

  public static LayoutHeaderLobbyContainerBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy using the given binding component.
   */
  @Deprecated
  public static LayoutHeaderLobbyContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id, because the library
    // resolves the concrete binding class from that id.
    return (LayoutHeaderLobbyContainerBinding) bind(component, view, R.layout.layout_header_lobby_container);
  }
}
