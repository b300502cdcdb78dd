/*
 * Holds non-null references to thirteen views of a ticket details screen, set once by the
 * constructor from views its subclass resolved. Unlike the other abstract bindings here, it
 * declares no inflate method, so an instance can only come from a subclass constructor given an
 * already inflated root.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.fd_rendavik.TicketCardView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TicketDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton cta;
    @NonNull
    public final View topDivider;
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of all the views
     * it references.
     */
    @NonNull
    public final Group ctaGroup;
    @NonNull
    public final BackButton ivBackArrowTicketList;
    @NonNull
    public final View reopenTicketBg;
    /**
     * Also a Group, so its referenced views show and hide together.
     */
    @NonNull
    public final Group reopenTicketGroup;
    /**
     * The list view for the screen. This binding only holds the reference and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TicketCardView ticketCard;
    @NonNull
    public final View topBg;
    @NonNull
    public final CydenoTextView tvRTTitle;
    @NonNull
    public final CydenoTextView tvReopenTicket;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final View iconView;

    /**
     * The parameter order must match the order in which the subclass passes its slots. Many
     * parameters are plain View or CydenoTextView, so a swap compiles silently.
     */
    public TicketDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoButton cta, View topDivider, Group ctaGroup, BackButton ivBackArrowTicketList,
            View reopenTicketBg, Group reopenTicketGroup, RecyclerView historyList,
            TicketCardView ticketCard, View topBg, CydenoTextView tvRTTitle,
            CydenoTextView tvReopenTicket, CydenoTextView descriptionText, View iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cta = cta;
        this.topDivider = topDivider;
        this.ctaGroup = ctaGroup;
        this.ivBackArrowTicketList = ivBackArrowTicketList;
        this.reopenTicketBg = reopenTicketBg;
        this.reopenTicketGroup = reopenTicketGroup;
        this.historyList = historyList;
        this.ticketCard = ticketCard;
        this.topBg = topBg;
        this.tvRTTitle = tvRTTitle;
        this.tvReopenTicket = tvReopenTicket;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
    }
}
