/*
 * Builds a SpotlightContainerViewBinding from an inflated spotlight container view and keeps its
 * nested card binding in step with it. The static tables tell mapBindings which array slot each
 * view or include goes to, and the constructor casts those slots into the base fields.
 * executeBindings sets nothing on its own views, so dirtyFlags only records that a pass is owed,
 * and executeBindings, hasPendingBindings and invalidateAll each also act on cardContainer.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.arena.BR;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class SpotlightContainerViewBindingImpl extends SpotlightContainerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root layout, 1 is the included card, and 2 to 5 are the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The card include sits inside the view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"multi_entry_spt_unregister_card"},
            new int[]{1}, new int[]{R.layout.multi_entry_spt_unregister_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_image, 2);
        sViewsWithIds.put(R.id.container_gradient_text, 3);
        sViewsWithIds.put(R.id.container_nudge_icon, 4);
        sViewsWithIds.put(R.id.container_title_text, 5);
    }

    /**
     * All bits are set at first. The invalidateAll() call in the constructor narrows this to 2.
     */
    public long dirtyFlags = -1;

    public SpotlightContainerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 6 must equal the slot count of sIncludes, since the constructor indexes the array up
        // to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SpotlightContainerViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 1
            , (MultiEntrySptUnregisterCardBinding) bindings[1] // cardContainer
            , (AppCompatImageView) bindings[2] // headerImg
            , (CydenoTextView) bindings[5] // titleText
            , (GradientTextView) bindings[3] // gradientText
            , (ConstraintLayout) bindings[0] // rootLayout
            , (VideoNudgeIconView) bindings[4] // videoNudge
        );
        // Makes this binding the card's container, so the card is rebound as part of this
        // binding's passes.
        setContainedBinding(cardContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags without reading them, because whatever bit is set, the only work is
            // rebinding the card.
            dirtyFlags = 0;
        }
        executeBindingsOn(cardContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the card is dirty, even with dirtyFlags at 0.
        if (cardContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full reset and bit 0x1 is set by onBindingChanged; executeBindings
            // treats both the same.
            dirtyFlags = 2;
        }
        // The card is reset together with this binding, before requestRebind().
        cardContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((MultiEntrySptUnregisterCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBindingChanged(MultiEntrySptUnregisterCardBinding Binding, int fieldId
    ) {
        switch (fieldId) {
            // Only a whole-binding change of the card marks this binding dirty; any other field id
            // sets no bit and returns false.
            case BR.ALL: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value; the value is not stored and no rebind is requested.
        return true;
    }
}
