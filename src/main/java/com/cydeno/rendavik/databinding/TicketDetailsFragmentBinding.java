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

/**
 * Holds the thirteen named views of the ticket details screen. Each is set once in the constructor
 * and is never null.
 */
public abstract class TicketDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton submitButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TicketCardView ticketCard;
    @NonNull
    public final View separator;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final View iconView;

    /**
     * The parameter order must match the order in which the subclass passes its slots. Many
     * parameters are plain View or CydenoTextView, so a swap compiles silently.
     */
    public TicketDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoButton submitButton, View topDivider, Group emptyGroup, BackButton backButton,
            View bottomDivider, Group contentGroup, RecyclerView historyList,
            TicketCardView ticketCard, View separator, CydenoTextView titleText,
            CydenoTextView subtitleText, CydenoTextView descriptionText, View iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.topDivider = topDivider;
        this.emptyGroup = emptyGroup;
        this.backButton = backButton;
        this.bottomDivider = bottomDivider;
        this.contentGroup = contentGroup;
        this.historyList = historyList;
        this.ticketCard = ticketCard;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
    }
}
