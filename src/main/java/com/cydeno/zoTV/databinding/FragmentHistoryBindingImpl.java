/*
 * Concrete binding for the history layout: mapBindings fills a 6-slot array, and the constructor
 * passes the slots to the parent and keeps the root ConstraintLayout. It then clears the binding
 * tags and schedules one pass. That pass sets noHistoryText from R.string.q and gives tvTitle the
 * gradient from the array resource R.array.c. There are no variables or observable fields, so only
 * invalidateAll causes another pass.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.zoTV.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 3 to 5, while slots 0 to 2 (the root, tvTitle and noHistoryText) are
        // found by tag. For example, R.id.f lands in slot 4 and becomes backButton.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.m4, 3);
        viewsWithIds.put(R.id.f, 4);
        viewsWithIds.put(R.id.A2, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includedLayouts, viewsWithIds));
    }

    public FragmentHistoryBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0, (com.velvonix.tictokgame.BackButton) _bindings[4], (com.cydeno.uitoolkit.ui.CydenoTextView) _bindings[2], (androidx.recyclerview.widget.RecyclerView) _bindings[5], (android.view.View) _bindings[3], (com.velvonix.tictokgame.core.GradientTextView) _bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.noHistoryText.setTag(null);
        this.tvTitle.setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both resource lookups run only after an invalidation; because the flag was cleared
        // above, a second call does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.noHistoryText, R.string.q);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.tvTitle, R.array.c);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
