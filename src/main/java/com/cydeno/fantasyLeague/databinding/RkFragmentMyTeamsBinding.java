package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the my teams screen's views and the included warning message binding. Fields are final and
 * set once. The subclass follows this constructor's parameter order when it casts slots from the
 * bindings array.
 */
public abstract class RkFragmentMyTeamsBinding extends ViewDataBinding {
    @NonNull
    public final Group groupTop;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CydenoTextView headingText;
    @NonNull
    public final Group groupFooter;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RecyclerView teamsList;
    @NonNull
    public final View overlayView;
    @NonNull
    public final Barrier barrierBottom;
    /**
     * This is an included layout's binding, not a view. Its changes reach the owning binding
     * through a watched local field.
     */
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding warningLayout;

    public RkFragmentMyTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupTop
        , View dividerTop
        , TextView subtitleText
        , Group groupContent
        , ImageView logoImage
        , TextView titleText
        , View dividerBottom
        , LinearLayout containerLayout
        , CydenoTextView headingText
        , Group groupFooter
        , View dividerMiddle
        , Group groupEmpty
        , TextView messageText
        , RecyclerView teamsList
        , View overlayView
        , Barrier barrierBottom
        , com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding warningLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTop = groupTop;
        this.dividerTop = dividerTop;
        this.subtitleText = subtitleText;
        this.groupContent = groupContent;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.dividerBottom = dividerBottom;
        this.containerLayout = containerLayout;
        this.headingText = headingText;
        this.groupFooter = groupFooter;
        this.dividerMiddle = dividerMiddle;
        this.groupEmpty = groupEmpty;
        this.messageText = messageText;
        this.teamsList = teamsList;
        this.overlayView = overlayView;
        this.barrierBottom = barrierBottom;
        this.warningLayout = warningLayout;
    }
}
