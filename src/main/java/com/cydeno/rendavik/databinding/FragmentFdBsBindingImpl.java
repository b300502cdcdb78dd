/*
 * Sets the text of two buttons in a layout of 25 views. The constructor finds the views with
 * mapBindings and passes them to FragmentFdBsBinding. It then clears the tags used to find them
 * and calls invalidateAll, which leaves the single dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes that bit and puts a string resource on submitButton and on
 * confirmButton. mDirtyFlags is the only state that changes, and it is read and written under the
 * binding's own lock.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.rendavik.R;

public class FragmentFdBsBindingImpl extends FragmentFdBsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a slot in the bindings array. Slots 3 to 24 are filled by id. Slots 0
        // to 2 are the root and the two buttons, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w0, 3);
        sViewsWithIds.put(R.id.u0, 4);
        sViewsWithIds.put(R.id.B, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.a0, 7);
        sViewsWithIds.put(R.id.Z, 8);
        sViewsWithIds.put(R.id.A, 9);
        sViewsWithIds.put(R.id.C, 10);
        sViewsWithIds.put(R.id.a, 11);
        sViewsWithIds.put(R.id.b, 12);
        sViewsWithIds.put(R.id.O, 13);
        sViewsWithIds.put(R.id.I, 14);
        sViewsWithIds.put(R.id.L, 15);
        sViewsWithIds.put(R.id.l0, 16);
        sViewsWithIds.put(R.id.D, 17);
        sViewsWithIds.put(R.id.E, 18);
        sViewsWithIds.put(R.id.Y, 19);
        sViewsWithIds.put(R.id.g, 20);
        sViewsWithIds.put(R.id.n, 21);
        sViewsWithIds.put(R.id.g0, 22);
        sViewsWithIds.put(R.id.v0, 23);
        sViewsWithIds.put(R.id.X, 24);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFdBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root in slot 0, the two tagged buttons in slots 1 and 2, and
        // the 22 id entries in slots 3 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentFdBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. The order must follow the FragmentFdBsBinding
        // parameter list and the slot numbers above, or a cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones, but it runs before this constructor
        // body, so invalidateAll leaves only 0x1.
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
        int fdSubmitRes = 0;
        int confirmRes = 0;
        // Both ids stay 0 unless bit 0x1 is set. The apply step uses the same test, so a 0 id
        // never reaches setTextRes.
        if ((dirtyFlags & 0x1L) != 0) {
                fdSubmitRes = R.string.e;
                // This id comes from the R class of a different package than fdSubmitRes.
                confirmRes = com.velvonix.tictokgame.core.R.string.V3;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.submitButton, fdSubmitRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.confirmButton, confirmRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
