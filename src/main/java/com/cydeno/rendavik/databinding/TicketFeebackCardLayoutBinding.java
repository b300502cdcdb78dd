/*
 * Gives typed, non-null access to four views of the ticket_feeback_card_layout layout: a barrier,
 * a message text and two thumb icons. The constructor stores what its subclass resolved. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with either the
 * default component or a given one.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class TicketFeebackCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Barrier ticketBarrier;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final AppCompatImageView thumbsDown;
    @NonNull
    public final AppCompatImageView thumbsUp;

    /**
     * Arguments are positional, and thumbsDown comes before thumbsUp. Both are AppCompatImageView,
     * so swapping them in a caller still compiles.
     */
    public TicketFeebackCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier ticketBarrier, CydenoTextView messageText, AppCompatImageView thumbsDown, AppCompatImageView thumbsUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketBarrier = ticketBarrier;
        this.messageText = messageText;
        this.thumbsDown = thumbsDown;
        this.thumbsUp = thumbsUp;
    }

    /**
     * When attachToRoot is false the returned binding's root is not added to root, which then only
     * supplies layout parameters.
     */
    @NonNull
    public static TicketFeebackCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards R.layout.ticket_feeback_card_layout and the given component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static TicketFeebackCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TicketFeebackCardLayoutBinding>inflateInternal(inflater,
            R.layout.ticket_feeback_card_layout, root, attachToRoot, component);
    }
}
