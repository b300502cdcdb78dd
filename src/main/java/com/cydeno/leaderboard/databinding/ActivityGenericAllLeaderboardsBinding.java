/*
 * Exposes seven views of one layout as final, non-null fields, filled once by the subclass
 * constructor from positional arguments. ViewDataBinding supplies the binding lifecycle. No field
 * changes after construction.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityGenericAllLeaderboardsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView emptyTourMsg;

  @NonNull
  public final BackButton glBackIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final RecyclerView leaderboardList;

  @NonNull
  public final RecyclerView participantList;

  /**
   * glWinnings and winningsIcon are the only two views the subclass writes to in executeBindings.
   * The other five are only located by id.
   */
  @NonNull
  public final CydenoTextView glWinnings;

  /**
   * Typed as a plain ImageView, so the subclass's cast accepts any ImageView subclass.
   */
  @NonNull
  public final ImageView winningsIcon;

  /**
   * Three arguments are CydenoTextView and two are RecyclerView, so swapping them still compiles
   * and wires the wrong view.
   */
  public ActivityGenericAllLeaderboardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView emptyTourMsg, BackButton glBackIcon,
      CydenoTextView subtitleText, RecyclerView leaderboardList, RecyclerView participantList,
      CydenoTextView glWinnings, ImageView winningsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTourMsg = emptyTourMsg;
    this.glBackIcon = glBackIcon;
    this.subtitleText = subtitleText;
    this.leaderboardList = leaderboardList;
    this.participantList = participantList;
    this.glWinnings = glWinnings;
    this.winningsIcon = winningsIcon;
  }
}
