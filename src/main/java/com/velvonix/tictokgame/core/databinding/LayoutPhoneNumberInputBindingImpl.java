/*
 * Binds the phone number input layout, which is built from an array of root views, to six typed
 * view fields and applies its fixed styling. Construction maps the tagged views into slots, hands
 * them to the parent class, clears their tags and marks everything dirty. The pending rebind then
 * runs executeBindings, which sets Saira fonts on the prefix and the number field and a hint on
 * the number field. No variables or observable fields exist, so only invalidateAll sets the single
 * dirty bit.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class LayoutPhoneNumberInputBindingImpl extends LayoutPhoneNumberInputBinding {

    /**
     * Both tables are null, meaning there are no included layouts and no views found only by id,
     * so mapBindings locates all six views by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutPhoneNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots are mapped across every view in the roots array, not just the first one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order does not follow parameter order. Slot 0 is countryFlag, 1 countryPrefix, 2
        // arrowDown, 3 partition, 4 phoneNumberView and 5 editTextPhoneNumber, so renumbering a slot
        // means changing its cast here too.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags used to find views during mapping are cleared so they don't stay on the views
        // after construction.
        this.arrowDown.setTag(null);
        this.countryFlag.setTag(null);
        this.countryPrefix.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.partition.setTag(null);
        this.phoneNumberView.setTag(null);
        setRootTag(roots);
        // Sets the one dirty bit and schedules the first bind, which applies the fonts and the
        // hint.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hintRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                hintRes = R.string.phone_number_hint;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.countryPrefix, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.editTextPhoneNumber, hintRes);
            TextViewUtilsKt.setSairaFont(this.editTextPhoneNumber, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
