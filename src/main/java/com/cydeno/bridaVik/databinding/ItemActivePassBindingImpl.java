/*
 * Concrete binding for layout k0. The two-argument constructor has mapBindings fill 23 slots, 21
 * of them found by id through viewIndexes. The array constructor casts the slots into the
 * superclass fields, clears the tags of the two tag-found views and calls invalidateAll. The only
 * binding work is on gradientTitleText: whenever bit 1 of dirtyFlags is set, executeBindings
 * passes two array resources to setTextGradientResources. No variables are stored and no fields
 * are observed, so after the first bind only another invalidateAll makes it run again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class ItemActivePassBindingImpl extends ItemActivePassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 2–22 are found by id. Slot 1 (gradientTitleText) has no entry and is found through its
        // tag, and slot 0 is the root, which gives the count of 23 passed to mapBindings.
        viewIndexes.put(R.id.Z, 2);
        viewIndexes.put(R.id.b, 3);
        viewIndexes.put(R.id.c, 4);
        viewIndexes.put(R.id.a, 5);
        viewIndexes.put(R.id.L1, 6);
        viewIndexes.put(R.id.W3, 7);
        viewIndexes.put(R.id.K1, 8);
        viewIndexes.put(R.id.a8, 9);
        viewIndexes.put(R.id.Ra, 10);
        viewIndexes.put(R.id.S9, 11);
        viewIndexes.put(R.id.T9, 12);
        viewIndexes.put(R.id.R9, 13);
        viewIndexes.put(R.id.v5, 14);
        viewIndexes.put(R.id.t5, 15);
        viewIndexes.put(R.id.u5, 16);
        viewIndexes.put(R.id.N9, 17);
        viewIndexes.put(R.id.X4, 18);
        viewIndexes.put(R.id.p7, 19);
        viewIndexes.put(R.id.d0, 20);
        viewIndexes.put(R.id.b0, 21);
        viewIndexes.put(R.id.a0, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemActivePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIndexes));
    }
    public ItemActivePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, firstDivider reads slot 5 and
        // fourthDivider reads slot 2, the slot R.id.Z maps to, so any viewIndexes change must be
        // mirrored in these casts.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            , (Group) bindings[22]
            , (LinearLayoutCompat) bindings[21]
            , (ScrollView) bindings[20]
            , (View) bindings[8]
            , (CydenoTextView) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[18]
            , (CydenoTextView) bindings[15]
            , (CydenoTextView) bindings[16]
            , (View) bindings[14]
            , (View) bindings[19]
            , (View) bindings[9]
            , (CydenoTextView) bindings[17]
            , (CydenoTextView) bindings[13]
            , (CydenoTextView) bindings[11]
            , (CydenoTextView) bindings[12]
            , (GradientTextView) bindings[1]
            , (Barrier) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // gradientTitleText carries a binding expression, so its mapping tag is cleared like the
        // root's.
        this.gradientTitleText.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll then moves dirtyFlags from all
        // ones to 1, so the first pass binds the gradient.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports success but nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidation arriving mid-pass
        // stays pending for the next run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textGradientStart = 0;
        int textGradientEnd = 0;

        // Example: right after construction the copy is 1, so start and end get the two array ids.
        // On a later pass with flags 0 both stay 0 and the setter below is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            textGradientStart = R.array.h;
            textGradientEnd = R.array.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            GradientTextViewKt.setTextGradientResources(this.gradientTitleText, textGradientStart, textGradientEnd);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 1 is the only bit this binding uses.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
