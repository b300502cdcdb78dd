/*
 * Holds a team card's views: the root layout, three ConstraintLayout Groups, two captain
 * sub-bindings, a background image, a team info container, seven text views, an edit image, a
 * badge image and two dividers. The constructor forwards the component, root and local field count
 * to ViewDataBinding. It keeps each reference in a final field, so every view must be resolved
 * before the call and none can be replaced later. The inflate pair builds the card from
 * R.layout.item_big_teams_card. The three-argument form uses the default component. The deprecated
 * four-argument form accepts an explicit component and delegates to inflateInternal.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemBigTeamsCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so each of
     * these three Groups shows or hides a whole set of views at once.
     */
    @NonNull
    public final Group grpTeamCount;
    @NonNull
    public final Group grpPoint;
    @NonNull
    public final Group grpTeamEdit;
    /**
     * captainBinding and viceCaptainBinding share the ItemBigCaptainBinding type. The teams card
     * implementation fills captainBinding from the second include slot and viceCaptainBinding from
     * the first.
     */
    @NonNull
    public final ItemBigCaptainBinding captainBinding;
    @NonNull
    public final ItemBigCaptainBinding viceCaptainBinding;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout layoutTeamInfo;
    @NonNull
    public final CydenoTextView textTeamName;
    @NonNull
    public final CydenoTextView tvTeamAShortName;
    @NonNull
    public final CydenoTextView textPlayerOne;
    @NonNull
    public final CydenoTextView tvTeamBShortName;
    @NonNull
    public final CydenoTextView textPlayerThree;
    @NonNull
    public final CydenoTextView vCopy;
    @NonNull
    public final CydenoTextView textRoleValue;
    @NonNull
    public final ImageView vEdit;
    @NonNull
    public final ImageView imageViceCaptainBadge;
    @NonNull
    public final View viewDividerTop;
    @NonNull
    public final View viewDividerBottom;

    public ItemBigTeamsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Group grpTeamCount, Group grpPoint, Group grpTeamEdit,
            ItemBigCaptainBinding captainBinding, ItemBigCaptainBinding viceCaptainBinding,
            ImageView ivBackground, LinearLayout layoutTeamInfo, CydenoTextView textTeamName,
            CydenoTextView tvTeamAShortName, CydenoTextView textPlayerOne, CydenoTextView tvTeamBShortName,
            CydenoTextView textPlayerThree, CydenoTextView vCopy, CydenoTextView textRoleValue,
            ImageView vEdit, ImageView imageViceCaptainBadge, View viewDividerTop,
            View viewDividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.grpTeamCount = grpTeamCount;
        this.grpPoint = grpPoint;
        this.grpTeamEdit = grpTeamEdit;
        this.captainBinding = captainBinding;
        this.viceCaptainBinding = viceCaptainBinding;
        this.ivBackground = ivBackground;
        this.layoutTeamInfo = layoutTeamInfo;
        this.textTeamName = textTeamName;
        this.tvTeamAShortName = tvTeamAShortName;
        this.textPlayerOne = textPlayerOne;
        this.tvTeamBShortName = tvTeamBShortName;
        this.textPlayerThree = textPlayerThree;
        this.vCopy = vCopy;
        this.textRoleValue = textRoleValue;
        this.vEdit = vEdit;
        this.imageViceCaptainBadge = imageViceCaptainBadge;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
    }
    /**
     * With attachToRoot true, the inflated root is added to the given parent. With false and a
     * non-null parent, the parent only supplies layout params.
     */
    @NonNull
    public static ItemBigTeamsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBigTeamsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBigTeamsCardBinding>inflateInternal(inflater, R.layout.item_big_teams_card, root, attachToRoot, component);
    }
}
