/*
 * Completes the profile binding. mapBindings fills a 12-slot array: the root, statusText and
 * descriptionText are found by layout tag in slots 0 to 2, and nine views are found by id in slots
 * 3 to 11. The constructor passes them on in the base class's order. With no variables or observed
 * fields, the only work is one dirty bit, which invalidateAll sets and executeBindings consumes to
 * put a fixed string resource on each of two text views.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class PriviZaProfileBindingImpl extends PriviZaProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.k fills slot 3, which becomes iconImage and therefore also its alias bgImage.
        sViewsWithIds.put(R.id.k, 3);
        sViewsWithIds.put(R.id.B0, 4);
        sViewsWithIds.put(R.id.F0, 5);
        sViewsWithIds.put(R.id.A0, 6);
        sViewsWithIds.put(R.id.X0, 7);
        sViewsWithIds.put(R.id.f, 8);
        sViewsWithIds.put(R.id.e, 9);
        sViewsWithIds.put(R.id.d, 10);
        // R.id.c fills slot 11, the highest index, which is read as backButton. That is why the
        // slot count passed to mapBindings is 11 + 1 = 12.
        sViewsWithIds.put(R.id.c, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag; bit 0x1 marks the static text bindings as pending
    public long mDirtyFlags = -1L;

    public PriviZaProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PriviZaProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed slots are easy to misplace. titleText reads slot 9 (R.id.e) and subtitleText
        // reads slot 8 (R.id.f), both CydenoTextView, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // descriptionText, the root and statusText were located by tag, so their tags are cleared
        // after placement.
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 0x1 and requests the first pass that sets the two
        // texts.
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
                // No variables, so any value is ignored and true is returned.
                return true;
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
        // Both locals hold string resource ids and stay 0 unless bit 0x1 is set.
        int androidxConstraintSetVisible = 0;
        int andGoneIfComingSoonProfile = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                androidxConstraintSetVisible = R.string.g;
                andGoneIfComingSoonProfile = R.string.a;
        }
        // Tests the same bit as the block above, so both blocks run together. After invalidateAll,
        // descriptionText gets R.string.a and statusText gets R.string.g.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.descriptionText, andGoneIfComingSoonProfile);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.statusText, androidxConstraintSetVisible);
        }
    }
}
