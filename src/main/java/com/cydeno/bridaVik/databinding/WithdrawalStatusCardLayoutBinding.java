/*
 * Holds final references to each view of a card layout that code works with, filled once by the
 * constructor from what the concrete subclass found. Plain views, text views, images,
 * ConstraintLayout groups and one view stub sit side by side, so the field types show how each can
 * be used. Callers read these fields to change the card at runtime, and the class holds no other
 * state.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WithdrawalStatusCardLayoutBinding extends ViewDataBinding {
    
    /**
     * Every field is final and assigned only in the constructor, so the references never change
     * after construction.
     */
    @NonNull
    public final TextView warningText;
    @NonNull
    public final ImageView amountTick;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final GradientTextView cardHeading;
    @NonNull
    public final TextView viewDetailsText;
    @NonNull
    public final View horizontalDashedLine;
    @NonNull
    public final View finalSeparationLine;
    @NonNull
    public final View breakDownBox;
    @NonNull
    public final LinearLayout transferDetailsContainer;
    @NonNull
    public final CydenoTextView middleKey;
    /**
     * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
     * show or hide those views through the group rather than one by one.
     */
    @NonNull
    public final Group viewDetailsCardGroup;
    @NonNull
    public final CydenoTextView middleValue;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final ImageView stamp;
    @NonNull
    public final TextView topKey;
    @NonNull
    public final TextView topValue;
    @NonNull
    public final CydenoTextView bottomKey;
    /**
     * Another Group. Visibility set on its referenced views one at a time is overridden by the
     * group's own visibility, so change it here.
     */
    @NonNull
    public final Group middleKeyGroup;
    @NonNull
    public final TextView bottomValue;
    @NonNull
    public final TextView warningMessage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View warningBackground;
    /**
     * A ViewStubProxy rather than a view. The stub's layout is not inflated up front, and its view
     * and binding stay unavailable until it is, so check isInflated() or getBinding() before use.
     */
    @NonNull
    public final ViewStubProxy infoBoxStub;
    @NonNull
    public final ConstraintLayout withdrawalStatusCard;
    /**
     * These parameters are positional and must stay in the same order as the arguments in the
     * subclass's super call. Many share a type (TextView, View, CydenoTextView, Group), so
     * reordering still compiles but binds each field to the wrong view.
     */
    public WithdrawalStatusCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView warningText, ImageView amountTick, TextView totalAmountText,
        TextView amountText, View dividerTop, GradientTextView cardHeading,
        TextView viewDetailsText, View horizontalDashedLine, View finalSeparationLine, View breakDownBox,
        LinearLayout transferDetailsContainer, CydenoTextView middleKey, Group viewDetailsCardGroup,
        CydenoTextView middleValue, TextView dateText, TextView timerTextView, ImageView stamp,
        TextView topKey, TextView topValue, CydenoTextView bottomKey, Group middleKeyGroup,
        TextView bottomValue, TextView warningMessage, TextView footerText, View warningBackground,
        ViewStubProxy infoBoxStub, ConstraintLayout withdrawalStatusCard) {
        // Must come first. The assignments below only copy references, so each field holds exactly
        // what the subclass passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.warningText = warningText;
        this.amountTick = amountTick;
        this.totalAmountText = totalAmountText;
        this.amountText = amountText;
        this.dividerTop = dividerTop;
        this.cardHeading = cardHeading;
        this.viewDetailsText = viewDetailsText;
        this.horizontalDashedLine = horizontalDashedLine;
        this.finalSeparationLine = finalSeparationLine;
        this.breakDownBox = breakDownBox;
        this.transferDetailsContainer = transferDetailsContainer;
        this.middleKey = middleKey;
        this.viewDetailsCardGroup = viewDetailsCardGroup;
        this.middleValue = middleValue;
        this.dateText = dateText;
        this.timerTextView = timerTextView;
        this.stamp = stamp;
        this.topKey = topKey;
        this.topValue = topValue;
        this.bottomKey = bottomKey;
        this.middleKeyGroup = middleKeyGroup;
        this.bottomValue = bottomValue;
        this.warningMessage = warningMessage;
        this.footerText = footerText;
        this.warningBackground = warningBackground;
        // Keeps the proxy itself, because the wrapped stub is replaced in the hierarchy once
        // inflated and the proxy stays the stable handle.
        this.infoBoxStub = infoBoxStub;
        this.withdrawalStatusCard = withdrawalStatusCard;
    }
}
