/*
 * Maps a six-slot view array onto the parent's five views and its own rootLayout, then sets fonts
 * on three texts on a full rebind. The root-only constructor fills the array with mapBindings. The
 * array constructor passes the views up by position, clears the tags of those found by tag and
 * calls invalidateAll. executeBindings reads and clears mDirtyFlags, and bit 0x1 drives the font
 * calls.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class DropDownDataItemBindingImpl extends DropDownDataItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from ids: R.id.u4 fills slot 4, which becomes ivMidText, and R.id.v3
        // fills slot 5, which becomes horizontalBottomLine. Slots 0 to 3 are found by binding tag.
        sViewsWithIds.put(R.id.u4, 4);
        sViewsWithIds.put(R.id.v3, 5);
    }

    public DropDownDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are indices 0 through 5, one past the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DropDownDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag-found text slots are 1 titleText, 2 valueText and 3 subtitleText. Slot 3 goes
        // before slot 2 to match the parent's subtitleText-then-valueText order, and all three
        // share a type, so a swap compiles.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three texts and the root were found by tag, so all four have their tags cleared.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the flags from -1 to 0x1 and schedules the first font pass.
        this.invalidateAll();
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Accepts every id and stores nothing.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because 0 was passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the fonts are applied outside it. A
        // concurrent invalidateAll re-arms 0x1 for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // subtitleText is the only one of the three given MEDIUM; titleText and valueText
            // share REGULAR. Each call passes false as its last argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
}
