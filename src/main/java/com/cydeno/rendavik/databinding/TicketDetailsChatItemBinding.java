/*
 * Exposes the seven views of the ticket_details_chat_item layout as non-null public fields. It
 * also provides inflate overloads that build that layout through ViewDataBinding.inflateInternal.
 * The constructor only stores what the subclass resolved, so callers work with the views through
 * these fields.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class TicketDetailsChatItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final LinearLayoutCompat fileDownloadLL;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView tooltipImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView timeText;

    /**
     * Arguments are positional and must follow the field order. rootLayout receives slot 0, the
     * slot that holds the layout's top view in the subclass.
     */
    public TicketDetailsChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, CydenoTextView messageText, LinearLayoutCompat fileDownloadLL,
            AppCompatImageView ivIcon, AppCompatImageView tooltipImage, ConstraintLayout rootLayout,
            CydenoTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.messageText = messageText;
        this.fileDownloadLL = fileDownloadLL;
        this.ivIcon = ivIcon;
        this.tooltipImage = tooltipImage;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only provides layout parameters
     * and the views are not added to it.
     */
    @NonNull
    public static TicketDetailsChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.ticket_details_chat_item and the given component to inflateInternal, and
     * returns the binding it yields.
     */
    @NonNull
    @Deprecated
    public static TicketDetailsChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TicketDetailsChatItemBinding>inflateInternal(inflater,
            R.layout.ticket_details_chat_item, root, attachToRoot, component);
    }
}
