/*
 * Fills in the fixed texts, hints and dropdown images of a feedback form once its views are found.
 * The two-argument constructor asks mapBindings for ten slots, casts them into the base class
 * fields and clears their tags, then calls invalidateAll(), which sets bit 0 and asks for a
 * rebind. A later executeBindings() copies and clears the flags, and when bit 0 was set it writes
 * every string resource and both remote drawables. Nothing is observed and no variable is kept, so
 * only invalidateAll() makes this work run again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class FragmentProvideFeedbackBindingImpl extends FragmentProvideFeedbackBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a layout tag, each in a fixed slot: the
        // header in 8 and the back arrow in 9. Slots 1 to 7 are the tagged views, and slot 0 is
        // the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_provide_feedback, 8);
        sViewsWithIds.put(R.id.iv_back_arrow, 9);
    }
    /**
     * The root scroll view from slot 0. The base class has no field for it, so only this class
     * holds it.
     */
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentProvideFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest slot 9. A view added in a higher slot
        // needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentProvideFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parameter order of FragmentProvideFeedbackBinding. The four
        // CydenoTextView slots (1, 2, 4, 5) would swap silently, while a wrong view type fails its
        // cast here.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (View) bindings[8]
            , (BackButton) bindings[9]
            , (Button) bindings[7]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[5]
            );
        // The root and the seven tagged views have their tags cleared after they are found. The
        // two id-found views, the header and the back arrow, keep theirs.
        this.etAdditionalInfo.setTag(null);
        this.etUsersFeedbackText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.submitFeedbackButton.setTag(null);
        this.tvProvideFeedback.setTag(null);
        this.tvProvideYourValuableFeedback.setTag(null);
        this.tvSelectCategory.setTag(null);
        this.tvSelectReason.setTag(null);
        setRootTag(root);
        // invalidateAll() runs after every field is assigned. It replaces the all-ones initial flags with bit
        // 0 alone.
        invalidateAll();
    }

    // bit 0 marks the static texts and drawables as still to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int __field_id, Object object, int fieldId) {
        // No observed objects exist, so no change notice ever marks anything dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored. True is returned and nothing is stored.
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A invalidateAll() arriving while texts are applied sets
        // bit 0 again, so the next pass repeats the work instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags hold 1, so the first pass applies everything. A second pass
        // with no invalidateAll() in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // This hint goes through EditText.setHint(int) directly, while the other text calls go
            // through the ExtensionsKt helpers.
            etAdditionalInfo.setHint(R.string.select_reason);
            ExtensionsKt.setHintRes(this.etUsersFeedbackText, R.string.input_feedback_hint);
            ExtensionsKt.setTextRes(this.submitFeedbackButton, R.string.submit_feedback);
            ExtensionsKt.setTextRes(this.tvProvideFeedback, R.string.provide_feedback);
            ExtensionsKt.setTextRes(this.tvProvideYourValuableFeedback, R.string.provide_your_valuable_feedback);
            ExtensionsKt.setTextRes(this.tvSelectCategory, R.string.select_category_feedback);
            // Both dropdown labels get the same image path in the third of the four drawable
            // arguments, after their text is set.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvSelectCategory, null, null, "no_land_support/ic_dropdown.png", null, 0);
            ExtensionsKt.setTextRes(this.tvSelectReason, R.string.select_reason);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvSelectReason, null, null, "no_land_support/ic_dropdown.png", null, 0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as executeBindings(), so a pass that has
            // already copied them shows as not pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, because bit 0 is the only flag this class
            // reads.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
