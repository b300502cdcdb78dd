/*
 * Concrete binding for the document-choice layout, with a ScrollView root. mapBindings fills ten
 * slots: the root at 0, three tag-located texts at 1 to 3, and six id-located views at 4 to 9. The
 * constructor casts each slot, clears the tags of the tag-located views and requests a bind.
 * executeBindings acts only when bit 0x1 is set. It sets fonts on tutorial and subtitleText, then
 * gives footer the R.string.A resource through splitStringIntoChunks followed by its own font.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentChooseKycDocumentBindingImpl extends FragmentChooseKycDocumentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots: k becomes separatorView at 4, b becomes back at 5, z becomes help at 6, e0
        // becomes safetyLL at 8, and o becomes docLL at 9.
        sViewsWithIds.put(R.id.k, 4);
        sViewsWithIds.put(R.id.b, 5);
        sViewsWithIds.put(R.id.z, 6);
        sViewsWithIds.put(R.id.u0, 7);
        sViewsWithIds.put(R.id.e0, 8);
        sViewsWithIds.put(R.id.o, 9);
    }

    @NonNull
    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentChooseKycDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 to 3 for the tagged texts and 4 to 9 for the ids above.
        // Raising the highest id index needs a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentChooseKycDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 footer, 2 subtitleText, 3 tutorial. For example, bindings[7] is the
        // PlayerView because R.id.u0 maps to 7.
        super(bindingComponent, root, 0
                , (BackButton) bindings[5]
                , (View) bindings[4]
                , (LinearLayout) bindings[9]
                , (CydenoTextView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[1]
                , (PlayerView) bindings[7]
        );
        // Only tutorial, the root, subtitleText and footer were found by tag, so only their tags
        // are cleared.
        this.tutorial.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.footer.setTag(null);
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
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll from
        // being wiped out by this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when bit 0x1 is clear, but then nothing below runs, so 0 never reaches
        // splitStringIntoChunks.
        int numericChooseKycDocumentBottomDescription = 0x0;
        if ((dirtyFlags & 0x1L) != 0) {

            numericChooseKycDocumentBottomDescription = R.string.A;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewUtilsKt.setSairaFont(this.tutorial, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.BOLD, true);
            // footer gets splitStringIntoChunks with R.string.A before its font is set. Both
            // calls run only when bit 0x1 is set.
            ExtensionsKt.splitStringIntoChunks(this.footer, numericChooseKycDocumentBottomDescription);
            TextViewUtilsKt.setSairaFont(this.footer, TextWeight.MEDIUM, false);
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
