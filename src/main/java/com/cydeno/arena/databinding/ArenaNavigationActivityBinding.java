/*
 * View binding whose sole member is a FrameLayout root, which getRoot() returns as stored, without
 * a null check.
 */
package com.cydeno.arena.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ArenaNavigationActivityBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
