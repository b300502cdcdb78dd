/*
 * Concrete binding for the dialog. The root is found by its tag in slot 0, and sixteen more views
 * are found by id in slots 1 to 16. All seventeen are then passed to the parent in its
 * alphabetical order. After clearing the root tag and tagging the root with this binding, it
 * schedules a rebind, which only resets the dirty flag because nothing is bound.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class DepositeDealLiveopsDialogLayoutBindingImpl extends DepositeDealLiveopsDialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot. The numbers must be unique and lower than the slot count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.imgMoney, 3);
        sViewsWithIds.put(R.id.txtMoney, 4);
        sViewsWithIds.put(R.id.plus1, 5);
        sViewsWithIds.put(R.id.imgBonus, 6);
        sViewsWithIds.put(R.id.txtBonus, 7);
        sViewsWithIds.put(R.id.firstPlus, 8);
        sViewsWithIds.put(R.id.plus2, 9);
        sViewsWithIds.put(R.id.imgGems, 10);
        sViewsWithIds.put(R.id.txtGems, 11);
        sViewsWithIds.put(R.id.secondPlus, 12);
        sViewsWithIds.put(R.id.wbBtn, 13);
        sViewsWithIds.put(R.id.bgTimer, 14);
        sViewsWithIds.put(R.id.tvExpiring, 15);
        sViewsWithIds.put(R.id.timerIcon, 16);
    }

    /**
     * All bits are set at the start, so the binding counts as pending before its first execution.
     */
    public long mDirtyFlags = -1L;

    public DepositeDealLiveopsDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one root slot plus sixteen ids, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public DepositeDealLiveopsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent. For example, bgTimer comes first from slot 14
        // and wbBtn last from slot 13.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[11]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[13]
            );

        // Only the root was found by tag, so only its tag needs clearing.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so external changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag is all that is needed for hasPendingBindings to
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
