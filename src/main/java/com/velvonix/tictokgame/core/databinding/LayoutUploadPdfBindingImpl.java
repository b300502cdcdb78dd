/*
 * Binds the PDF upload layout. mapBindings collects twelve views: the root, four tagged text views
 * and seven views looked up by id. The root is kept here, and the other eleven go to the base
 * class. On a pass where bit 0x1 is set, executeBindings sets the click-to-upload text from a
 * string resource. It also applies Saira fonts: bold on that text, regular on the error,
 * description and uploaded-PDF texts. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and the constructor's
 * invalidateAll makes the first pass apply everything.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutUploadPdfBindingImpl extends LayoutUploadPdfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // The id-mapped views fill slots 5 to 11: the title, the background, the upload and
        // uploaded-PDF icons, the cross icon and then the two groups.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.W6, 5);
        viewIndexes.put(R.id.b8, 6);
        viewIndexes.put(R.id.s3, 7);
        viewIndexes.put(R.id.t3, 8);
        viewIndexes.put(R.id.I2, 9);
        viewIndexes.put(R.id.z1, 10);
        viewIndexes.put(R.id.D1, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public LayoutUploadPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 for the root, 1 to 4 for tagged views and 5 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexes));
    }
    public LayoutUploadPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the first argument, errorMsg, is
        // slot 2, while the click-to-upload text is slot 1.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (View) bindings[6]
        );
        // Only the views found through binding tags (slots 0 to 4) have tags to clear. The
        // id-mapped views, including the title, are left untouched.
        this.errorMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickToUploadText.setTag(null);
        this.descriptionText.setTag(null);
        this.uploadedPdfText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation during the view
        // updates leaves a pending pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The resource id is fixed, so every pass sets the same text.
                int compatTextResStringId = 0;
                compatTextResStringId = R.string.p4;
            if ((dirtyFlags & 0x1L) != 0) {
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.errorMessage, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                    // The text is set before the bold font is applied to the same view; the title,
                    // which came from viewIndexes, receives no font here.
                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.clickToUploadText, compatTextResStringId);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.clickToUploadText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.uploadedPdfText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
