/*
 * Declares eight views of a bottom sheet as final public fields. It stores them, after
 * ViewDataBinding's setup, from the positional arguments a subclass passes in.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DelayedWithdrawalInfoBottomSheetBinding extends ViewDataBinding {

    /**
     * BackButton is a custom view type, so the cast the subclass applies to this slot must match
     * it exactly.
     */
    @NonNull
    public final BackButton backArrow;
    @NonNull
    public final View dimOverlay;
    @NonNull
    public final View divider;
    /**
     * This binding holds the RecyclerView but sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CydenoButton cancelButton;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final CydenoTextView waitText;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Views arrive by position. dimOverlay and divider are both plain Views, and titleText,
     * headerText and waitText share a type, so a swap here still compiles.
     */
    public DelayedWithdrawalInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, BackButton backArrow, View dimOverlay, CydenoButton cancelButton, CydenoTextView titleText, View divider, RecyclerView itemList, CydenoTextView headerText, CydenoTextView waitText) {
        // The fields are final and assigned once each, so the set of views cannot change after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.dimOverlay = dimOverlay;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.divider = divider;
        this.itemList = itemList;
        this.headerText = headerText;
        this.waitText = waitText;
    }
}
