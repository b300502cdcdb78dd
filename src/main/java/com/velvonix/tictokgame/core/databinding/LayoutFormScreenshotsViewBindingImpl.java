/*
 * Concrete binding that locates seven views with mapBindings. On a binding pass with bit 0 dirty,
 * it sets the add label's text from a string resource and gives the label the BOLD Saira font. The
 * constructor clears the root's and the label's binding tags and calls invalidateAll, which sets
 * bit 0 and requests that pass. executeBindings takes and clears the flags under the lock before
 * touching any view.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutFormScreenshotsViewBindingImpl extends LayoutFormScreenshotsViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int languageString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        long changed = dirtyFlags & 1;
        if (changed != 0) {
            languageString = R.string.e;
        } else {
            // When nothing changed, the resource id is 0, but the second test of changed then
            // skips both calls, so 0 is never applied.
            languageString = 0;
        }
        if (changed != 0) {
            // The text and the font are applied together in the same pass, so the label is never
            // restyled without its text being set.
            ExtensionsKt.setTextResource(this.addLabel, languageString);
            TextViewUtilsKt.setSairaFont(this.addLabel, TextWeight.BOLD, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Five ids fill slots 2 to 6. Slot 1 (the add label) is found by its binding tag, which is
        // why the constructor clears that tag.
        sViewsWithIds.put(R.id.f3, 2);
        sViewsWithIds.put(R.id.K2, 3);
        sViewsWithIds.put(R.id.r3, 4);
        sViewsWithIds.put(R.id.C1, 5);
        sViewsWithIds.put(R.id.B1, 6);
    }

    public LayoutFormScreenshotsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutFormScreenshotsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 6 imageGroup, 5 noImageGroup, 3 deleteIcon, 2 screenshotIcon, 4
        // uploadIcon, 1 addLabel. Any slot holding a different view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Group) bindings[6], (Group) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (CydenoTextView) bindings[1]);
        // -1 marks every bit pending until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
