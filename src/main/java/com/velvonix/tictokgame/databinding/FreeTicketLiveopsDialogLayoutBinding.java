package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for a dialog with a background image, a header, struck-through and current amounts, an
 * expiry timer and an action button.
 */
public abstract class FreeTicketLiveopsDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout amountsLayout;
    @NonNull
    public final View timerBackground;
    /**
     * This is the layout's root view, mapped slot 0.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final GradientTextView amountText;
    @NonNull
    public final GradientTextView entryAmountText;
    @NonNull
    public final GradientTextView headerText;
    /**
     * Mapped from gtvstAmount. amountText comes from gtvAmount and entryAmountText from
     * gtvEntryAmount.
     */
    @NonNull
    public final StrikeTextView strikeAmountText;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ImageView timerIcon;
    @NonNull
    public final CydenoTextView expiringText;
    @NonNull
    public final CydenoButton actionButton;

    /**
     * The subclass passes localFieldCount 0, so no fields are observed and the views are filled
     * only by callers.
     */
    public FreeTicketLiveopsDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout amountsLayout, View timerBackground, ConstraintLayout parentLayout,
            GradientTextView amountText, GradientTextView entryAmountText, GradientTextView headerText,
            StrikeTextView strikeAmountText, AppCompatImageView backgroundImage, AppCompatImageView closeButton,
            ImageView timerIcon, CydenoTextView expiringText, CydenoButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.amountsLayout = amountsLayout;
        this.timerBackground = timerBackground;
        this.parentLayout = parentLayout;
        this.amountText = amountText;
        this.entryAmountText = entryAmountText;
        this.headerText = headerText;
        this.strikeAmountText = strikeAmountText;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
        this.timerIcon = timerIcon;
        this.expiringText = expiringText;
        this.actionButton = actionButton;
    }
}
