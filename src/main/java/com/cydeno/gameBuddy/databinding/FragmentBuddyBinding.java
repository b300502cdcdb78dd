package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the border view and the six included layout bindings of the buddy screen. All of them are
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentBuddyBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View border;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyTopBarBinding buddyTopBar;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding callConnectingLayout;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding callSelectionLayout;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding comingSoon;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.BuddyLockedBinding locked;
    @NonNull
    public final com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding ongoingCallLayout;
 /**
  * _localFieldCount is the number of observed fields. The implementation passes 6, one for each
  * included binding.
  */
 public FragmentBuddyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View border
    , com.cydeno.gameBuddy.databinding.BuddyTopBarBinding buddyTopBar
    , com.cydeno.gameBuddy.databinding.CallConnectingLayoutBinding callConnectingLayout
    , com.cydeno.gameBuddy.databinding.CallSelectionLayoutBinding callSelectionLayout
    , com.cydeno.gameBuddy.databinding.BuddyComingSoonBinding comingSoon
    , com.cydeno.gameBuddy.databinding.BuddyLockedBinding locked
    , com.cydeno.gameBuddy.databinding.OngoingCallLayoutBinding ongoingCallLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
this.border = border;this.buddyTopBar = buddyTopBar;this.callConnectingLayout = callConnectingLayout;this.callSelectionLayout = callSelectionLayout;this.comingSoon = comingSoon;this.locked = locked;this.ongoingCallLayout = ongoingCallLayout;
}
}
