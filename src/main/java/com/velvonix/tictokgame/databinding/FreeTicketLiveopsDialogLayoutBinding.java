/*
 * Holds typed references to the views of a dialog built from a header, an amount area with normal
 * and struck-through amount texts, a button, a close icon and a timer row. The concrete binding in
 * this package fills them from a twelve-slot view array; it observes nothing and writes no values,
 * so callers set every view's content themselves.
 */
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

public abstract class FreeTicketLiveopsDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout amountsLayout;
    @NonNull
    public final View bgTimer;
    /**
     * This is the layout root, taken from slot 0 by the concrete binding.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Filled from the view with id gtvAmount.
     */
    @NonNull
    public final GradientTextView amountText;
    /**
     * Filled from the view with id gtvEntryAmount.
     */
    @NonNull
    public final GradientTextView entryAmountText;
    @NonNull
    public final GradientTextView gtvHeader;
    /**
     * Filled from the view with id gtvstAmount.
     */
    @NonNull
    public final StrikeTextView strikeAmountText;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivCross;
    @NonNull
    public final ImageView timerIcon;
    @NonNull
    public final CydenoTextView tvExpiring;
    @NonNull
    public final CydenoButton wbBtn;

    /**
     * localFieldCount goes to the base class; the concrete binding passes 0, since it observes no
     * fields.
     */
    public FreeTicketLiveopsDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout amountsLayout, View bgTimer, ConstraintLayout parentLayout,
            GradientTextView amountText, GradientTextView entryAmountText, GradientTextView gtvHeader,
            StrikeTextView strikeAmountText, AppCompatImageView ivBg, AppCompatImageView ivCross,
            ImageView timerIcon, CydenoTextView tvExpiring, CydenoButton wbBtn) {
        super(bindingComponent, root, localFieldCount);
        this.amountsLayout = amountsLayout;
        this.bgTimer = bgTimer;
        this.parentLayout = parentLayout;
        this.amountText = amountText;
        this.entryAmountText = entryAmountText;
        this.gtvHeader = gtvHeader;
        this.strikeAmountText = strikeAmountText;
        this.ivBg = ivBg;
        this.ivCross = ivCross;
        this.timerIcon = timerIcon;
        this.tvExpiring = tvExpiring;
        this.wbBtn = wbBtn;
    }
}
