/*
 * Holds typed references to the buddy screen's views and included layout bindings.
 * FragmentBuddyBindingImpl fills them once from its bindings array.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the buddyParent view and the six included layout bindings of the buddy screen. All of them are
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentBuddyBinding extends ViewDataBinding {
    /**
     * Receives slot 7, the view that mapBindings finds by id R.id.border.
     */
    @NonNull
    public final android.view.View buddyParent;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyTopBarBinding topBar;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding callConnectingLayout;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding callSelectionLayout;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding buddyComingSoon;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyLockedBinding lockedLayout;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding ongoingCallLayout;
    /**
     * Has no constructor parameter of its own. The constructor stores the ongoingCallLayout
     * argument here too, so both fields name one binding instance.
     */
    @NonNull
    public final com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding emptyResult;
 /**
  * Arguments are positional: FragmentBuddyBindingImpl passes slots 7, 1, 3, 2, 5, 6 and 4 in this
  * order. Its casts make a reorder of distinct binding types fail to compile.
  */
 public FragmentBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View buddyParent
    , com.cydeno.gameBuddy.databinding.BuddyTopBarBinding topBar
    , com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding callConnectingLayout
    , com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding callSelectionLayout
    , com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding buddyComingSoon
    , com.cydeno.gameBuddy.databinding.BuddyLockedBinding lockedLayout
    , com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding ongoingCallLayout
) {
        // _localFieldCount is how many observed fields the base tracks. The subclass passes 6,
        // matching its six onFieldChange cases.
        super(_bindingComponent, _root, _localFieldCount);
this.buddyParent = buddyParent;this.topBar = topBar;this.callConnectingLayout = callConnectingLayout;this.callSelectionLayout = callSelectionLayout;this.buddyComingSoon = buddyComingSoon;this.lockedLayout = lockedLayout;this.ongoingCallLayout = ongoingCallLayout;this.emptyResult = ongoingCallLayout;
}
}
