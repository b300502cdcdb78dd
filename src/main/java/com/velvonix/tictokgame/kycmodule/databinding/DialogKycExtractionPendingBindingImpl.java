/*
 * Concrete binding for the dialog layout, with a CardView root. mapBindings fills six slots: the
 * root at 0, contactSupportBtn at 1 found by tag, and four views at 2 to 5 found by id. The
 * constructor casts each slot and clears the tags of the tag-located views. It then requests a
 * bind. executeBindings reads and clears the dirty flags under the lock. When bit 0x1 is set, it
 * passes the string resource R.string.g to ExtensionsKt.splitStringIntoChunks for
 * contactSupportBtn.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class DialogKycExtractionPendingBindingImpl extends DialogKycExtractionPendingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots: m0 becomes actionView at 2, T becomes bodyView at 3, B becomes image at 4, and
        // h0 becomes submitBtn at 5.
        sViewsWithIds.put(R.id.m0, 2);
        sViewsWithIds.put(R.id.T, 3);
        sViewsWithIds.put(R.id.B, 4);
        sViewsWithIds.put(R.id.h0, 5);
    }

    @NonNull
    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public DialogKycExtractionPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 for the tagged contactSupportBtn and 2 to 5 for the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogKycExtractionPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CydenoTextView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[5]
        );
        // Only contactSupportBtn and the root were located by tag, so only their tags are cleared.
        this.contactSupportBtn.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock and then used outside it. An
        // invalidateAll that runs meanwhile sets a fresh bit for the next pass, and that bit is
        // not cleared by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when bit 0x1 is clear, but the call below is skipped in that case too, so 0
        // is never passed on.
        int numericKycExtractionPending = 0x0;
        if ((dirtyFlags & 0x1L) != 0) {

            numericKycExtractionPending = R.string.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Hands the R.string.g resource id to splitStringIntoChunks on contactSupportBtn, only on a
            // full rebind.
            ExtensionsKt.splitStringIntoChunks(this.contactSupportBtn, numericKycExtractionPending);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
