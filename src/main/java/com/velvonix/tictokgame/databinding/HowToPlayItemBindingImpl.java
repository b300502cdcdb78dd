/*
 * Binds the how-to-play item's five-slot layout and styles its text once per invalidation. The
 * item has no variables and no observed fields, so a single dirty bit, 0x1, is the only trigger.
 * invalidateAll sets that bit and schedules a rebind. executeBindings takes and clears the bit,
 * then applies the Saira font to the title and description. After that first pass nothing changes
 * until invalidateAll is called again.
 */
package com.velvonix.tictokgame.databinding;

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
import com.zoplay.entertainment.R;

public class HowToPlayItemBindingImpl extends HowToPlayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and separator are found by ID in slots 3 and 4. The title in slot 1 and the
        // description in slot 2 are found through binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.horizontalSeparator, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HowToPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HowToPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the superclass order: separator, description,
        // image, then title.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (CydenoTextView) bindings[2]
            , (ImageView) bindings[3]
            , (CydenoTextView) bindings[1]
            );
        // Clears the binding tags on the two views that were located by tag.
        this.itemDescription.setTag(null);
        this.itemTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole mask is the single bit 0x1, which executeBindings checks before
                // applying the fonts.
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
        // With no observed fields, a field change is never accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding has mask 0x1, so both fonts are set. A second call finds the
        // mask at 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The description gets MEDIUM weight and the title SEMI_BOLD. The third argument is
            // false for both.
            TextViewUtilsKt.setSairaFont(this.itemDescription, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.itemTitle, TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
