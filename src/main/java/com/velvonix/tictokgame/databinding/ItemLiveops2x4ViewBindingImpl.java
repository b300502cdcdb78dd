/*
 * Concrete binding for the 2x4 live-ops layout. Its constructor maps the layout's views into a
 * 14-slot array, passes them to the abstract parent, tags the root and calls invalidateAll. The
 * layout has no binding expressions, so executeBindings does nothing but clear the dirty flag that
 * invalidateAll set. hasPendingBindings reports true only between those two calls, and the flag
 * they share is accessed under the binding's own lock.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemLiveops2x4ViewBindingImpl extends ItemLiveops2x4ViewBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Each view ID maps to a slot from 1 to 13. Slot 0 is the root, which mapBindings fills from
     * its tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.depositImage1, 2);
        viewsWithIds.put(R.id.depositValue1, 3);
        viewsWithIds.put(R.id.deposit1Plus, 4);
        viewsWithIds.put(R.id.depositImage2, 5);
        viewsWithIds.put(R.id.depositValue2, 6);
        viewsWithIds.put(R.id.deposit2Plus, 7);
        viewsWithIds.put(R.id.depositImage3, 8);
        viewsWithIds.put(R.id.depositValue3, 9);
        viewsWithIds.put(R.id.bgTimer, 10);
        viewsWithIds.put(R.id.timerText, 11);
        viewsWithIds.put(R.id.timerIcon, 12);
        viewsWithIds.put(R.id.depositGroup, 13);
    }
    
    public ItemLiveops2x4ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at 0 plus the thirteen listed IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    
    public ItemLiveops2x4ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, deposit1Plus has slot 4 in the table, so bindings[4] is passed as the third
        // view argument here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (View) bindings[10]
                , (StrokeStrikeTextVIew) bindings[4]
                , (StrokeStrikeTextVIew) bindings[7]
                , (Group) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (StrokeStrikeTextVIew) bindings[3]
                , (StrokeStrikeTextVIew) bindings[6]
                , (StrokeStrikeTextVIew) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[12]
                , (CydenoTextView) bindings[11]
        );
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // With no expressions to apply, the only work is resetting the flags so that
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Although the rebind does no view work, it is the step that later clears the flag set
        // above.
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
