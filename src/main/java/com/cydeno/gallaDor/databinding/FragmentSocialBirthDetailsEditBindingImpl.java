/*
 * Concrete binding for the birth details edit screen. It maps ten slots, one of them an included
 * layout, and on a full refresh binds the title gradient and the underlined submit label. It uses
 * two dirty bits: 0x2 for a full refresh from invalidateAll, and 0x1 when the nested progress
 * binding reports a change through onFieldChange. invalidateAll and hasPendingBindings both cover
 * the nested binding, and every executeBindings pass ends by running the nested binding's own
 * pass.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.ProgressViewBinding;
import com.cydeno.gallador.BR;

public class FragmentSocialBirthDetailsEditBindingImpl extends FragmentSocialBirthDetailsEditBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 and its binding goes to slot 3. Its layout
        // comes from the imported core R, so the gallador ids below are fully qualified.
        sIncludes.setIncludes(0, new String[]{"progress_view"}, new int[]{3}, new int[]{R.layout.progress_view});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 4 to 9. Slots 0 (the root), 1 (the title) and 2 (the skip text) are not
        // in this table, and slot 3 holds the included binding.
        sViewsWithIds.put(com.cydeno.gallador.R.id.birth_details_header, 4);
        sViewsWithIds.put(com.cydeno.gallador.R.id.avatar_image, 5);
        sViewsWithIds.put(com.cydeno.gallador.R.id.back_button, 6);
        sViewsWithIds.put(com.cydeno.gallador.R.id.divider_view, 7);
        sViewsWithIds.put(com.cydeno.gallador.R.id.form_barrier, 8);
        sViewsWithIds.put(com.cydeno.gallador.R.id.content_container, 9);
    }

    public FragmentSocialBirthDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSocialBirthDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: local field 0 is the included progress binding, which is watched
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.velvonix.tictokgame.BackButton) bindings[6]
            , (com.velvonix.tictokgame.view.ChamferImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.core.databinding.ProgressViewBinding) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        // Must come after super() has stored progressBinding, because it reads that field.
        setContainedBinding(this.progressBinding);
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The nested binding is invalidated separately on the
                // next line, so bit 0x1 is not set here.
                mDirtyFlags = 0x2L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so work that is pending only in the nested
        // layout still counts.
        if (progressBinding.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false and marks nothing dirty.
                return onChangeProgressBinding((ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressViewBinding progressBinding, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets bit 0x1. Other field ids
        // return false, and a true result lets the caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int submitTextRes = 0;
        int gradientFirstRes = 0;
        int gradientSecondRes = 0;

        // Bit 0x1 alone skips this block: a nested change clears the flags but reapplies nothing
        // here, leaving only the nested pass below. For example, flags 0x3 (invalidateAll plus a
        // nested change) apply all three resources once.
        if ((dirtyFlags & 0x2L) != 0) {
                submitTextRes = com.cydeno.gallador.R.string.submit;
                gradientFirstRes = com.cydeno.gallador.R.array.title_gradient_first;
                gradientSecondRes = com.cydeno.gallador.R.array.title_gradient_second;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.titleText, gradientFirstRes, gradientSecondRes);
            // Both calls target the skip text view: first it is underlined, then its text is set
            // from submitTextRes.
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.skipButton, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.skipButton, submitTextRes);
        }
        // Runs unconditionally, even when dirtyFlags was 0; the nested binding does its own dirty
        // check.
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
