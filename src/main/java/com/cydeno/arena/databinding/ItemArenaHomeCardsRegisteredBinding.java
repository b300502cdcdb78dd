package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds 28 view references for the registered home card, each final and set once in the
 * constructor. The two Group fields control the visibility of the views they reference, not their
 * own content.
 */
public abstract class ItemArenaHomeCardsRegisteredBinding extends ViewDataBinding {
    @NonNull
    public final View cardBackground;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final CydenoTextView gameNameText;
    @NonNull
    public final CydenoTextView entryFeeText;
    @NonNull
    public final ImageView entryFeeIcon;
    @NonNull
    public final CydenoTextView prizeText;
    @NonNull
    public final ImageView prizeIcon;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final Group registeredGroup;
    @NonNull
    public final Group timerGroup;
    @NonNull
    public final CydenoButton actionButton;
    @NonNull
    public final CydenoTextView timerText;
    @NonNull
    public final CydenoTextView timerLabel;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView registeredText;
    @NonNull
    public final CydenoTextView playersText;
    @NonNull
    public final CydenoTextView playersLabel;
    @NonNull
    public final CydenoTextView startTimeText;
    @NonNull
    public final CydenoTextView startTimeLabel;
    @NonNull
    public final LinearLayoutCompat timerContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View overlayView;

    /**
     * Views arrive positionally. The order here must match the order the binding supplies them
     * from its bindings array, or views land in the wrong fields or a cast fails. The declared
     * types fix what the layout must use, such as AppCompatImageView for infoIcon, CydenoButton for
     * actionButton and LinearLayoutCompat for timerContainer.
     */
    public ItemArenaHomeCardsRegisteredBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount
            , View cardBackground, CydenoTextView titleText, View headerBackground, ConstraintLayout cardLayout, ImageView gameIcon, CydenoTextView gameNameText, CydenoTextView entryFeeText, ImageView entryFeeIcon, CydenoTextView prizeText, ImageView prizeIcon, ImageView bannerImage, AppCompatImageView infoIcon, Group registeredGroup, Group timerGroup, CydenoButton actionButton, CydenoTextView timerText, CydenoTextView timerLabel, CydenoTextView statusText, CydenoTextView registeredText, CydenoTextView playersText, CydenoTextView playersLabel, CydenoTextView startTimeText, CydenoTextView startTimeLabel, LinearLayoutCompat timerContainer, View bottomDivider, CydenoTextView footerText, View topDivider, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.titleText = titleText;
        this.headerBackground = headerBackground;
        this.cardLayout = cardLayout;
        this.gameIcon = gameIcon;
        this.gameNameText = gameNameText;
        this.entryFeeText = entryFeeText;
        this.entryFeeIcon = entryFeeIcon;
        this.prizeText = prizeText;
        this.prizeIcon = prizeIcon;
        this.bannerImage = bannerImage;
        this.infoIcon = infoIcon;
        this.registeredGroup = registeredGroup;
        this.timerGroup = timerGroup;
        this.actionButton = actionButton;
        this.timerText = timerText;
        this.timerLabel = timerLabel;
        this.statusText = statusText;
        this.registeredText = registeredText;
        this.playersText = playersText;
        this.playersLabel = playersLabel;
        this.startTimeText = startTimeText;
        this.startTimeLabel = startTimeLabel;
        this.timerContainer = timerContainer;
        this.bottomDivider = bottomDivider;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.overlayView = overlayView;

    }

    @NonNull
    public static ItemArenaHomeCardsRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemArenaHomeCardsRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_arena_home_cards_registered inflates to this binding type. Any other type there
        // throws ClassCastException.
        return (ItemArenaHomeCardsRegisteredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arena_home_cards_registered, root,
                attachToRoot, bindingComponent
        );
    }

}
