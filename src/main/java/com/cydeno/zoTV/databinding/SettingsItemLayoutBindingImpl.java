/*
 * Wires a settings row's nine mapped views into SettingsItemLayoutBinding and sets the right arrow
 * image. mapBindings fills slots 2 to 8 by id and slots 0 and 1 by tag. The array constructor
 * passes the views to the superclass, clears the two tags and schedules the first pass. A single
 * dirty bit, set by invalidateAll, makes executeBindings apply the remote drawable to
 * rightArrowIcon; nothing else is bound.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public class SettingsItemLayoutBindingImpl extends SettingsItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 2 because slot 0 is the root settingsItemParent and slot 1 is
        // rightArrowIcon, both located by tag. Each slot must be below 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.F0, 2);
        sViewsWithIds.put(R.id.g4, 3);
        sViewsWithIds.put(R.id.b0, 4);
        sViewsWithIds.put(R.id.K2, 5);
        sViewsWithIds.put(R.id.A, 6);
        sViewsWithIds.put(R.id.l4, 7);
        sViewsWithIds.put(R.id.X1, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flag starts as all
            // ones and invalidateAll leaves bit 0 set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and claims success, so callers get no signal of an unknown
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This method implements the Binding work
    @Override
    public void executeBindings() {
        // The local copy is taken and the field zeroed under the lock, so a call to invalidateAll
        // during the image step is kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs on the first pass and after each invalidateAll; the image path is fixed.
                EvnoRenViewExtensionsKt.setRemoteDrawable(this.rightArrowIcon, "no_land_support/zo_tv_right_arrow.webp", null);
        }
    }

    public SettingsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, since the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SettingsItemLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // For example, slot 6 holds the Group clickGroup and slot 7 the SwitchCompat toggleSwitch;
        // each cast must match the view at that slot.
        super(bindingComponent, root, 0
                , (Group) bindings[6]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[8]
                , (ImageView) bindings[1]
                , (CydenoTextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CydenoTextView) bindings[3]
                , (SwitchCompat) bindings[7]
                );
        // Both views were found by tag, so their tags are cleared before setRootTag marks the
        // root.
        this.rightArrowIcon.setTag(null);
        this.settingsItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
