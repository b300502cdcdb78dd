/*
 * Binds the spinner form layout. The two-argument constructor has mapBindings fill a fifteen-slot
 * array. The second constructor casts the slots into the fourteen inherited fields and rootLayout,
 * clears binding tags, tags the root and calls invalidateAll. A single dirty bit, guarded by this
 * object's lock, drives executeBindings, which applies the REGULAR Saira font to the title, label
 * and edit views.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutFormFieldSpinnerBindingImpl extends LayoutFormFieldSpinnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 4 to 14. error_msg is among them, so that view is placed by id,
        // carries no binding tag and gets no font in executeBindings. Slots 1 to 3 hold the tagged
        // title, label and edit views.
        sViewsWithIds.put(R.id.v_spinner_bg, 4);
        sViewsWithIds.put(R.id.iv_spinner_icon, 5);
        sViewsWithIds.put(R.id.spinner_divider, 6);
        sViewsWithIds.put(R.id.header_spinner_icon_group, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.et_background, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.header_icon_group, 12);
        sViewsWithIds.put(R.id.error_msg, 13);
        sViewsWithIds.put(R.id.child_view_group, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutFormFieldSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, and slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutFormFieldSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order: childViewGroup from slot 14 comes first
        // and vSpinnerBg from slot 4 last, with errorMsg taken from slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.etFormField.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the three styled views and the root had tags to clear.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag executeBindings checks, replacing the initial -1.
            // hasPendingBindings stays true until that pass clears it.
            mDirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled and the value is dropped, because this binding
        // has no variable.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with flags 0x1 the test passes and three font calls run. Right after, the flags
        // are 0, and a new pass does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.etFormField, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTitle, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
