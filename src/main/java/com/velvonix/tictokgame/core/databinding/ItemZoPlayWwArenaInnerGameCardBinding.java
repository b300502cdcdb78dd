/*
 * Abstract binding for one inner game card. It exposes thirteen views: the bonus background,
 * group, icon and text, a button, the game image, the root layout, team name, timer icon and
 * value, a joined/expired label, and the win label and value. The subclass passes each view
 * through the constructor, and the outer arena card binding holds four instances of this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemZoPlayWwArenaInnerGameCardBinding extends ViewDataBinding {
  @NonNull
  public final View bonusBg;

  /**
   * bonusGrp is a ConstraintLayout Group, so changing its visibility changes the visibility of
   * every view it references.
   */
  @NonNull
  public final Group bonusGrp;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoButton btnBg;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CydenoTextView teamName;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerValue;

  @NonNull
  public final CydenoTextView tvJoinedExpired;

  @NonNull
  public final CydenoTextView winText;

  @NonNull
  public final CydenoTextView winValue;

  public ItemZoPlayWwArenaInnerGameCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bonusBg, Group bonusGrp, ImageView bonusIcon,
      CydenoTextView bonusText, CydenoButton btnBg, ImageView gameImage,
      ConstraintLayout parentLayout, CydenoTextView teamName, ImageView timerIcon,
      CydenoTextView timerValue, CydenoTextView tvJoinedExpired, CydenoTextView winText,
      CydenoTextView winValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusBg = bonusBg;
    this.bonusGrp = bonusGrp;
    this.bonusIcon = bonusIcon;
    this.bonusText = bonusText;
    this.btnBg = btnBg;
    this.gameImage = gameImage;
    this.parentLayout = parentLayout;
    this.teamName = teamName;
    this.timerIcon = timerIcon;
    this.timerValue = timerValue;
    this.tvJoinedExpired = tvJoinedExpired;
    this.winText = winText;
    this.winValue = winValue;
  }
}
