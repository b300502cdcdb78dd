/*
 * Concrete binding for the episodes layout: mapBindings fills a 7-slot array from tagged views and
 * the id map. The constructor hands the slots to the parent, keeps the root ConstraintLayout
 * itself, then schedules one binding pass. That pass sets the timerTitle text from R.string.m
 * through setTextRes, and nothing else is bound. dirtyFlags, read and cleared under the instance
 * lock, decides whether a pass has work.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.zoTV.R;

public class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 2 to 6, while slot 0 (the root) and slot 1 (timerTitle) are found by
        // tag. For example, R.id.c4 lands in slot 5 and is passed as timer.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.K3, 2);
        viewsWithIds.put(R.id.z2, 3);
        viewsWithIds.put(R.id.d4, 4);
        viewsWithIds.put(R.id.c4, 5);
        viewsWithIds.put(R.id.e4, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentEpisodesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, includedLayouts, viewsWithIds));
    }

    public FragmentEpisodesBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0, (androidx.recyclerview.widget.RecyclerView) _bindings[3], (com.google.android.material.tabs.TabLayout) _bindings[2], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[5], (android.view.View) _bindings[4], (androidx.constraintlayout.widget.Group) _bindings[6], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[1]);
        // The root is kept in this class rather than in the parent and comes from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of the two views found by tag; this must follow the field
        // assignments.
        this.timerTitle.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock so that an invalidation arriving during the pass
            // is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.timerTitle, R.string.m);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
