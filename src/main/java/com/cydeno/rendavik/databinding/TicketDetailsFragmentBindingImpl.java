/*
 * Resolves fourteen view slots of the ticket details screen, keeps the root ConstraintLayout in
 * mboundView0 and passes the other thirteen to the parent in its field order. Slots 4 to 13 are
 * found by view id, and slots 0 to 3 by binding tag, which the constructor clears. When bit 0x1 is
 * set, executeBindings sets string resources on the button and the description text and loads a
 * remote background into iconView. invalidateAll sets that bit and schedules the pass.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fd_rendavik.TicketCardView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public class TicketDetailsFragmentBindingImpl extends TicketDetailsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Several ids land in fields with other names: separator (4) becomes topBg, bottom_divider
        // (8) reopenTicketBg, title_text (9) tvRTTitle, subtitle_text (10) tvReopenTicket,
        // empty_group (12) ctaGroup and content_group (13) reopenTicketGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.ticket_card, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.subtitle_text, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.empty_group, 12);
        sViewsWithIds.put(R.id.content_group, 13);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public TicketDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public TicketDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list. Slot 3 is cta, slot 2 is
        // descriptionText and slot 1 is iconView, the three views that executeBindings writes to.
        super(bindingComponent, root, 0
                , (CydenoButton) bindings[3]
                , (View) bindings[11]
                , (Group) bindings[12]
                , (BackButton) bindings[5]
                , (View) bindings[8]
                , (Group) bindings[13]
                , (RecyclerView) bindings[7]
                , (TicketCardView) bindings[6]
                , (View) bindings[4]
                , (CydenoTextView) bindings[9]
                , (CydenoTextView) bindings[10]
                , (CydenoTextView) bindings[2]
                , (View) bindings[1]
        );
        // Clears the tags on the four tag-located views: cta, the root, descriptionText and
        // iconView.
        this.cta.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both start at 0 and stay 0 when the bit is clear. In that case the second block is also
        // skipped, so a 0 resource id never reaches setTextRes.
        int descriptionTextAndroidStringFixedRes = 0;
        int submitButtonAndroidStringSubmitFeedbackRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
            descriptionTextAndroidStringFixedRes = R.string.fixed;
            submitButtonAndroidStringSubmitFeedbackRes = R.string.submit_feedback;
        }
        // Repeats the test above. For example, after invalidateAll the flags are 0x1, so the first
        // block picks R.string.fixed and R.string.submit_feedback, and this block applies them and
        // the remote background in one pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.cta, submitButtonAndroidStringSubmitFeedbackRes);
            ExtensionsKt.setTextRes(this.descriptionText, descriptionTextAndroidStringFixedRes);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.iconView, "no_land_support/dispute_history_cydeno_icon.png", null, null);
        }
    }

}
