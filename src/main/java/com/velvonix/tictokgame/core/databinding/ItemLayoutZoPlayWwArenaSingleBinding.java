/*
 * Holds the fifteen views of an arena card: the root ConstraintLayout, a bonus area made of a
 * background view, icon, text and a Group, a game image, a join button, a joined or expired text,
 * and prize pool, player count, time left and team name fields with their icons. The subclass
 * binds only the bonus background; the other views get no values from the binding.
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

public abstract class ItemLayoutZoPlayWwArenaSingleBinding extends ViewDataBinding {
    @NonNull
    public final View bonusBg;
    /**
     * Filled from the constructor parameter bonusGrp; the field and the parameter hold the same
     * Group.
     */
    @NonNull
    public final Group bonusGroup;
    @NonNull
    public final ImageView bonusIcon;
    @NonNull
    public final CydenoTextView bonusText;
    @NonNull
    public final ConstraintLayout cardParentLayout;
    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final CydenoButton joinButton;
    @NonNull
    public final ImageView playersImage;
    @NonNull
    public final CydenoTextView prizePoolText;
    @NonNull
    public final CydenoTextView prizePoolValue;
    @NonNull
    public final CydenoTextView teamName;
    @NonNull
    public final CydenoTextView timeLeftValue;
    @NonNull
    public final ImageView timerIcon;
    @NonNull
    public final CydenoTextView totalPlayersValue;
    @NonNull
    public final CydenoTextView tvJoinedExpired;
    /**
     * Parameters follow field order, and the subclass matches each to a slot, e.g.
     * cardParentLayout comes from slot 0 and bonusBg from slot 1.
     */
    public ItemLayoutZoPlayWwArenaSingleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bonusBg, Group bonusGrp, ImageView bonusIcon,
            CydenoTextView bonusText, ConstraintLayout cardParentLayout, ImageView gameImage,
            CydenoButton joinButton, ImageView playersImage, CydenoTextView prizePoolText,
            CydenoTextView prizePoolValue, CydenoTextView teamName, CydenoTextView timeLeftValue,
            ImageView timerIcon, CydenoTextView totalPlayersValue, CydenoTextView tvJoinedExpired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusBg = bonusBg;
        this.bonusGroup = bonusGrp;
        this.bonusIcon = bonusIcon;
        this.bonusText = bonusText;
        this.cardParentLayout = cardParentLayout;
        this.gameImage = gameImage;
        this.joinButton = joinButton;
        this.playersImage = playersImage;
        this.prizePoolText = prizePoolText;
        this.prizePoolValue = prizePoolValue;
        this.teamName = teamName;
        this.timeLeftValue = timeLeftValue;
        this.timerIcon = timerIcon;
        this.totalPlayersValue = totalPlayersValue;
        this.tvJoinedExpired = tvJoinedExpired;
    }
}
