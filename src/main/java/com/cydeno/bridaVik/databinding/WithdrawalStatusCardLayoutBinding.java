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

/**
 * Holds the 27 views of the withdrawal status card. Every field is final and set once by the
 * constructor.
 */
public abstract class WithdrawalStatusCardLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final GradientTextView gradientLabel;
    @NonNull
    public final TextView viewDetailsText;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final CydenoTextView actionButton;
    @NonNull
    public final Group viewDetailsCardGroup;
    @NonNull
    public final CydenoTextView retryButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final ImageView stamp;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final CydenoTextView infoButton;
    @NonNull
    public final Group middleKeyGroup;
    @NonNull
    public final TextView arrowLabel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View footerDivider;
    /**
     * The subclass builds this from a ViewStub, so the field holds a proxy and not the stub view
     * itself.
     */
    @NonNull
    public final ViewStubProxy infoBoxStub;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * These parameters are positional and must stay in the same order as the arguments in the
     * subclass's super call. Many share a type (TextView, View, CydenoTextView, Group), so
     * reordering still compiles but binds each field to the wrong view.
     */
    public WithdrawalStatusCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView statusTitle, ImageView statusIcon, TextView subtitleText,
        TextView amountText, View dividerTop, GradientTextView gradientLabel,
        TextView viewDetailsText, View separatorOne, View separatorTwo, View separatorThree,
        LinearLayout actionRow, CydenoTextView actionButton, Group viewDetailsCardGroup,
        CydenoTextView retryButton, TextView dateText, TextView timerTextView, ImageView stamp,
        TextView labelOne, TextView labelTwo, CydenoTextView infoButton, Group middleKeyGroup,
        TextView arrowLabel, TextView hintText, TextView footerText, View footerDivider,
        ViewStubProxy infoBoxStub, ConstraintLayout containerLayout) {
        // _localFieldCount is passed through unchanged. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusTitle = statusTitle;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dividerTop = dividerTop;
        this.gradientLabel = gradientLabel;
        this.viewDetailsText = viewDetailsText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.actionRow = actionRow;
        this.actionButton = actionButton;
        this.viewDetailsCardGroup = viewDetailsCardGroup;
        this.retryButton = retryButton;
        this.dateText = dateText;
        this.timerTextView = timerTextView;
        this.stamp = stamp;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.infoButton = infoButton;
        this.middleKeyGroup = middleKeyGroup;
        this.arrowLabel = arrowLabel;
        this.hintText = hintText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.infoBoxStub = infoBoxStub;
        this.containerLayout = containerLayout;
    }
}
