/*
 * Binds the permission bottom sheet's views to fields and, on a binding pass, sets font weights on
 * three of its text views. The constructor maps the inflated tree into nine slots and passes them
 * to the parent constructor. It then clears four tags and calls invalidateAll, which sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * lock, and it applies the fonts only if bit 0 was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class NewPermissionBottomSheetBindingImpl extends NewPermissionBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 4 to 8. Slots 0 to 3 have no entry here and are found by
        // mapBindings some other way, which is why the constructor clears the tags of exactly four
        // views.
        sViewsWithIds.put(R.id.a8, 4);
        sViewsWithIds.put(R.id.L4, 5);
        sViewsWithIds.put(R.id.M7, 6);
        sViewsWithIds.put(R.id.s5, 7);
        sViewsWithIds.put(R.id.J8, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewPermissionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, one past the highest slot in sViewsWithIds (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewPermissionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observed fields. The casts
        // follow the parent's parameter order, not slot order; the first one, for example, comes
        // from slot 2.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so setting a variable never marks this
        // binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block keeps any invalidateAll that lands during
            // this pass for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor mDirtyFlags is 0x1, so the first pass applies all
        // three fonts. A second pass with no invalidateAll in between reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewUtilsKt.setSairaFont(this.description, TextWeight.REGULAR, false);
                TextViewUtilsKt.setSairaFont(this.tvSkip, TextWeight.BOLD, false);
                TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
