/*
 * Binds a three-slot view tree whose root is a LinearLayout and applies a REGULAR font to its
 * message text. The first constructor runs mapBindings over the root to fill a three-element
 * array. The second hands slots 2 and 1 to the base class, keeps slot 0 as rootLayout, then marks
 * the tree dirty and requests a rebind. executeBindings later consumes that dirty bit under the
 * same lock that invalidateAll and hasPendingBindings use. There are no variables or observable
 * fields, so setVariable and onFieldChange do no work.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class SaveInfoViewBindingImpl
        extends SaveInfoViewBinding
{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Slot 2 is filled by view id rather than by tag, so the CheckBox passed from bindings[2]
        // is never cleared with setTag(null) below.
        sViewIdMap.put(R.id.n1, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SaveInfoViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    public SaveInfoViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the field inside one lock means an invalidateAll that arrives
            // while the font is applied sets a fresh bit for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.message, TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
