/*
 * Binds the card-transfer layout. mapBindings gathers ten views from an inflated root, and the
 * second constructor hands them to the superclass in its parameter order. The first binding pass
 * fills the heading, phone prompt, two disclaimers and submit button with fixed string resources
 * and Saira fonts. One dirty bit, set by invalidateAll and cleared when executeBindings reads it,
 * gates that work, so a pass with no new invalidation changes nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutCardTransferBindingImpl extends LayoutCardTransferBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The scroll view, list, divider and phone input need id entries, at slots 6 to 9. Slots 1
        // to 5 hold the heading, prompt, button and two disclaimers, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardListScroll, 6);
        sViewsWithIds.put(R.id.cardList, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.phoneNumberView, 9);
    }
    // Pending rebind flags; bit 0 marks all bindings dirty
    public long mDirtyFlags = -1L;

    public LayoutCardTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutCardTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of the superclass parameters, not the slots: btnSubmit from slot 3
        // comes first, and tvHeading from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.otpView.PhoneNumberInputView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Only the views that take bound values, plus the root, have their tags cleared.
        this.btnSubmit.setTag(null);
        this.parentContainer.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvDisclaimerRed.setTag(null);
        this.tvEnterNumber.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Swaps the initial -1 for bit 0 and schedules the first pass.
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
        // The flags are taken and zeroed under the lock, and the view updates run outside it, so a
        // concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The button label and all four texts come from fixed string resources; the
                    // phone input, list and divider are not touched.
                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.btnSubmit,R.string.send);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvDisclaimer,R.string.please_make_sure_this_phone_number);

                    // Both disclaimers use the regular weight and the heading and prompt use
                    // semi-bold; every font call passes false as the last flag.
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDisclaimer,com.cydeno.uitoolkit.utils.TextWeight.REGULAR,
                        false);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvDisclaimerRed,R.string.this_is_an_irreversible_action);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDisclaimerRed,com.cydeno.uitoolkit.utils.TextWeight.REGULAR,
                        false);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvEnterNumber,R.string.enter_phone_number);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvEnterNumber,com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD,
                        false);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvHeading,R.string.transfer_details);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvHeading,com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD,
                        false);

        }
    }

}
