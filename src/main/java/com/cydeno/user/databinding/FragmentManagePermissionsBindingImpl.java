/*
 * Maps a five-slot view array into the permissions binding and sets the title's string and bold
 * font on each binding pass that follows invalidateAll. The array constructor casts the slots,
 * clears the tags of the root and title, attaches itself to the root and invalidates.
 * executeBindings takes and clears dirtyFlags under the lock and acts only when bit 1 was set.
 * Nothing is observed, so only invalidateAll marks it dirty.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class FragmentManagePermissionsBindingImpl extends FragmentManagePermissionsBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots 2 to 4 are found by id, slot 1 (the title) by tag, and slot 0 is the root, which
        // gives the 5 passed to mapBindings.
        viewsWithIds.put(R.id.manage_permissions_divider, 2);
        viewsWithIds.put(R.id.manage_permissions_back_button, 3);
        viewsWithIds.put(R.id.permissions_list, 4);
    }

    public FragmentManagePermissionsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After invalidateAll, flags is 1 and the title is updated; a pass with flags 0 leaves it
        // untouched.
        if ((flags & 1) != 0) {
            ExtensionsKt.setTextRes(this.titleText, R.string.manage_permissions_title);
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // sets it to 1.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentManagePermissionsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (BackButton) bindings[3], (RecyclerView) bindings[4], (View) bindings[2], (CydenoTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
