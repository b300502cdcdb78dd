package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

/**
 * Typed access to the 16 views of the player result item. Each field is final and assigned once in
 * the constructor.
 */
public abstract class ItemCrowdPlayerResultBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View cardBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group rankGroup;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView crownImage;
    @NonNull
    public final android.widget.ImageView medalImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView prizeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView winningsText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView levelText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView statusText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;

    /**
     * The implementation's casts depend on this exact parameter order. Reordering, adding or
     * dropping a parameter means changing both classes together.
     */
    public ItemCrowdPlayerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View cardBackground
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group rankGroup
        , android.widget.ImageView avatarImage
        , android.widget.ImageView badgeImage
        , android.widget.ImageView crownImage
        , android.widget.ImageView medalImage
        , com.cydeno.uitoolkit.ui.CydenoTextView nameText
        , com.cydeno.uitoolkit.ui.CydenoTextView scoreText
        , com.cydeno.uitoolkit.ui.CydenoTextView rankText
        , com.cydeno.uitoolkit.ui.CydenoTextView prizeText
        , com.cydeno.uitoolkit.ui.CydenoTextView winningsText
        , com.cydeno.uitoolkit.ui.CydenoTextView levelText
        , com.cydeno.uitoolkit.ui.CydenoTextView statusText
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        // The super call must come first. It stores the root, the component and the count of
        // observed fields before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.rootLayout = rootLayout;
        this.rankGroup = rankGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.medalImage = medalImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.prizeText = prizeText;
        this.winningsText = winningsText;
        this.levelText = levelText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    //static methods
    @Deprecated
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                                                                @androidx.annotation.Nullable android.view.ViewGroup root,
                                                                                                boolean attachToRoot,
                                                                                                @androidx.annotation.Nullable Object bindingComponent) {
        // root may be null. With attachToRoot false, a non-null root only supplies layout
        // parameters. The cast relies on this layout resource binding to this type.
        return (com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_crowd_player_result, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding inflate(
                                                                                                        @androidx.annotation.NonNull
                                                                                                        android.view.LayoutInflater inflater,
                                                                                                        @androidx.annotation.Nullable
                                                                                                        android.view.ViewGroup root,
                                                                                                        boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return com.cydeno.arena.databinding.ItemCrowdPlayerResultBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
