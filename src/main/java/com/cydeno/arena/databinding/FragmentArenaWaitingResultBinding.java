/*
 * FrameLayout root holder for view binding: getRoot returns rootView, which has no initializer or
 * assignment here, so it is null until something sets it.
 */
package com.cydeno.arena.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentArenaWaitingResultBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
