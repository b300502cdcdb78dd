/*
 * Abstract binding for one row of a global team leaderboard. It exposes nineteen views as final
 * fields, including rank, name, score, points, member-count, prize and streak texts, several
 * images, a Group and spacer and divider views. The subclass finds each view in the inflated row
 * and passes it positionally to the constructor. The static inflate methods build a row from its
 * layout and return it through this type. Unlike the other header bindings, the root
 * ConstraintLayout is itself a field here, so callers can reach it directly.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemGlobalLeaderboardTeamRankListBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once;
     * nothing in this binding sets it.
     */
    @NonNull
    public final Group rankGroup;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final AppCompatImageView crownImage;

    /**
     * The subclass passes slot 0, the root of the row, as this view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CydenoTextView rankText;

    @NonNull
    public final CydenoTextView nameText;

    @NonNull
    public final CydenoTextView scoreText;

    @NonNull
    public final CydenoTextView pointsText;

    @NonNull
    public final CydenoTextView memberCountText;

    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final CydenoTextView streakText;

    /**
     * The plain View fields share one type, so only the argument order keeps each of them tied to
     * the right view.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View highlightBackground;

    @NonNull
    public final View leftSpacer;

    @NonNull
    public final View rightSpacer;

    @NonNull
    public final View vTeamSwitch;

    @NonNull
    public final View vRightShapeData;

    /**
     * Argument order must match the casts in the Impl constructor. Swapping two views of the same
     * type, such as CydenoTextView or View, still compiles but binds the wrong view.
     */
    public ItemGlobalLeaderboardTeamRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group rankGroup, ImageView avatarImage, ImageView badgeImage, AppCompatImageView crownImage, ConstraintLayout rootLayout, CydenoTextView rankText, CydenoTextView nameText, CydenoTextView scoreText, CydenoTextView pointsText, CydenoTextView memberCountText, CydenoTextView prizeText, CydenoTextView streakText, View topDivider, View bottomDivider, View highlightBackground, View leftSpacer, View rightSpacer, View vTeamSwitch, View vRightShapeData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankGroup = rankGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.rootLayout = rootLayout;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.pointsText = pointsText;
        this.memberCountText = memberCountText;
        this.prizeText = prizeText;
        this.streakText = streakText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.highlightBackground = highlightBackground;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.vTeamSwitch = vTeamSwitch;
        this.vRightShapeData = vRightShapeData;
    }

    /**
     * Delegates with the default binding component; when attachToRoot is false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemGlobalLeaderboardTeamRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGlobalLeaderboardTeamRankListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.u and returns the binding created for it, which this
        // cast then narrows to this type.
        return (ItemGlobalLeaderboardTeamRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.u, root, attachToRoot, bindingComponent);
    }
}
