/*
 * Binds a most-played list item made of an icon, a name and a value. mapBindings fills a four-slot
 * array: slot 0 is the ConstraintLayout root and slot 3 is the icon looked up by id. The
 * constructor hands these views to the superclass and schedules a rebind. executeBindings then
 * gives nameView medium weight and valueView bold weight, once per invalidateAll. All dirty state
 * is the single bit 0x1 in mDirtyFlags, which is read and written under the instance lock.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class ItemMostPlayedProfileBindingImpl extends ItemMostPlayedProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivGameIcon is located by id, in slot 3. nameView and valueView fill slots 1 and 2
        // by tag, which is why the size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.v0, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item most played profile binding impl.
     *
     * @param bindingComponent the bindingComponent is {@link DataBindingComponent}
     * @param root             the view
     */
    public ItemMostPlayedProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMostPlayedProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CydenoTextView) bindings[1]
                , (CydenoTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and the two text views found by tag have their tags cleared; ivGameIcon, found
        // by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observable fields (the superclass receives a local field count of 0), so
        // there is never a change to handle and the result is always false.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(nameView, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(valueView, TextWeight.BOLD, false);

        }

    }
    /**
     * Reports whether any bindings are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
}
