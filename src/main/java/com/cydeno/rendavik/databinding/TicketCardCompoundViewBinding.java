/*
 * Declares non-null references to the fourteen views of the ticket_card_compound_view layout,
 * stored once by the constructor. It also provides the inflate overloads, which build the layout
 * through ViewDataBinding.inflateInternal. Callers reach the texts, icons, the barrier and the
 * divider views through the public fields, and no values or variables are bound here.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class TicketCardCompoundViewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView description;
    @NonNull
    public final Barrier ticketBarrier;
    @NonNull
    public final View dashedLine;
    @NonNull
    public final CydenoTextView dateLabel;
    @NonNull
    public final CydenoTextView detailText;
    @NonNull
    public final CydenoTextView additionalInfo;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatImageView thumbsUp;
    @NonNull
    public final AppCompatImageView thumbsDown;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView dateText;
    @NonNull
    public final CydenoTextView timeText;

    /**
     * Takes fourteen views by position in field order, and the subclass must pass them in this
     * same order. Twelve of them share the types CydenoTextView, AppCompatImageView or View, so a
     * misordered call still compiles.
     */
    public TicketCardCompoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView description, Barrier ticketBarrier, View dashedLine,
            CydenoTextView dateLabel, CydenoTextView detailText, CydenoTextView additionalInfo,
            AppCompatImageView ivIcon, LinearLayoutCompat contentLayout, AppCompatImageView thumbsUp,
            AppCompatImageView thumbsDown, View bottomDivider, CydenoTextView amountText, CydenoTextView dateText,
            CydenoTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.ticketBarrier = ticketBarrier;
        this.dashedLine = dashedLine;
        this.dateLabel = dateLabel;
        this.detailText = detailText;
        this.additionalInfo = additionalInfo;
        this.ivIcon = ivIcon;
        this.contentLayout = contentLayout;
        this.thumbsUp = thumbsUp;
        this.thumbsDown = thumbsDown;
        this.bottomDivider = bottomDivider;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * When attachToRoot is true the inflated views are added to root, and the returned binding
     * still references them.
     */
    @NonNull
    public static TicketCardCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only place that names R.layout.ticket_card_compound_view; the three-argument overload
     * reaches the layout through this method.
     */
    @NonNull
    @Deprecated
    public static TicketCardCompoundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TicketCardCompoundViewBinding>inflateInternal(inflater,
            R.layout.ticket_card_compound_view, root, attachToRoot, component);
    }
}
