/*
 * Binds the chat room screen layout to its view fields. A static table maps four included
 * sub-layouts and seven id-only views to slots in a 15-entry array, and the constructor casts
 * those slots into the parent's typed fields. invalidateAll marks a full rebind and passes it on
 * to each included binding. executeBindings then applies fonts to three text views and runs each
 * included binding's own pass. A change reported by an included binding sets one dirty bit, and
 * hasPendingBindings reports those bits along with any work pending inside the includes.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count and must match the count passed to mapBindings. Slot 0 is the
        // root, slots 1–3 are tagged text views, 4–7 are the includes and 8–14 are the id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes are attached under slot 0, the root container. The parallel arrays pair each
        // layout name with its slot and layout resource, so layout_active_user lands in
        // bindings[4] and layout_chat_room_loading in bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"layout_active_user", "layout_input_box", "layout_bottom_disclaimer", "layout_chat_room_loading"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_active_user,
                R.layout.layout_input_box,
                R.layout.layout_bottom_disclaimer,
                R.layout.layout_chat_room_loading});
        // These views are found by resource id rather than by binding tag, and each id maps to the
        // slot the constructor reads. For example, rvChatRoom goes to bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 8);
        sViewsWithIds.put(R.id.vTopBackground, 9);
        sViewsWithIds.put(R.id.ivTitleBackground, 10);
        sViewsWithIds.put(R.id.vInfoButton, 11);
        sViewsWithIds.put(R.id.rvChatRoom, 12);
        sViewsWithIds.put(R.id.ivBottomScrollButton, 13);
        sViewsWithIds.put(R.id.flImagePreview, 14);
    }

    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here must stay equal to the slot count used for sIncludes so that every index the
        // other constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per included binding, and matches
        // cases 0–3 in onFieldChange. Arguments follow the parent constructor's order, not slot
        // order, so bindings[6] (disclaimer) comes before bindings[5] (input box).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (com.velvonix.tictokgame.databinding.LayoutActiveUserBinding) bindings[4]
            , (com.velvonix.tictokgame.databinding.LayoutBottomDisclaimerBinding) bindings[6]
            , (com.velvonix.tictokgame.databinding.LayoutInputBoxBinding) bindings[5]
            , (com.velvonix.tictokgame.databinding.LayoutChatRoomLoadingBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Resets the tags that mapBindings used to locate the root and the three text views; the
        // id-mapped views are left alone.
        this.chatFragmentLayout.setTag(null);
        // Registering each include as a contained binding routes its rebind requests to this
        // binding.
        setContainedBinding(this.incActivePlayer);
        setContainedBinding(this.incBottomDisclaimer);
        setContainedBinding(this.incInputBox);
        setContainedBinding(this.incProgressLoading);
        this.emptyListMessage.setTag(null);
        this.titleText.setTag(null);
        this.topDisclaimer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting in the full-rebind state makes the first executeBindings apply the fonts.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 active user, 0x2 bottom disclaimer, 0x4 loading, 0x8 input box, 0x10 full
     * rebind. The all-ones start is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a bit set during the pass is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x10 is only set by invalidateAll, so the fonts are applied once per full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.emptyListMessage, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.topDisclaimer, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Each include runs its own pending bindings on every pass, whatever bits were set
        // locally.
        executeBindingsOn(incActivePlayer);
        executeBindingsOn(incInputBox);
        executeBindingsOn(incBottomDisclaimer);
        executeBindingsOn(incProgressLoading);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops any single-include bits; a
                // full rebind covers them anyway.
                mDirtyFlags = 0x10L;
        }
        // Invalidating every include as well means a full rebind also refreshes their content.
        incActivePlayer.invalidateAll();
        incInputBox.invalidateAll();
        incBottomDisclaimer.invalidateAll();
        incProgressLoading.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the local flags. Each include is then asked in turn, and the first
        // one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incActivePlayer.hasPendingBindings()) {
            return true;
        }
        if (incInputBox.hasPendingBindings()) {
            return true;
        }
        if (incBottomDisclaimer.hasPendingBindings()) {
            return true;
        }
        if (incProgressLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot, from 0 to 3; the case order here differs from the
        // constructor's argument order. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onActiveUserChanged((com.velvonix.tictokgame.databinding.LayoutActiveUserBinding) object, fieldId);
            case 1 :
                return onBottomDisclaimerChanged((com.velvonix.tictokgame.databinding.LayoutBottomDisclaimerBinding) object, fieldId);
            case 2 :
                return onChatRoomLoadingChanged((com.velvonix.tictokgame.databinding.LayoutChatRoomLoadingBinding) object, fieldId);
            case 3 :
                return onInputBoxChanged((com.velvonix.tictokgame.databinding.LayoutInputBoxBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onActiveUserChanged(com.velvonix.tictokgame.databinding.LayoutActiveUserBinding object, int fieldId) {
        switch (fieldId) {
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Works like onActiveUserChanged but sets bit 0x2; any other fieldId returns false.
     */
    public final boolean onBottomDisclaimerChanged(com.velvonix.tictokgame.databinding.LayoutBottomDisclaimerBinding object, int fieldId) {
        switch (fieldId) {
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the input box; any other fieldId returns false.
     */
    public final boolean onInputBoxChanged(com.velvonix.tictokgame.databinding.LayoutInputBoxBinding object, int fieldId) {
        switch (fieldId) {
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the loading include; any other fieldId returns false.
     */
    public final boolean onChatRoomLoadingChanged(com.velvonix.tictokgame.databinding.LayoutChatRoomLoadingBinding object, int fieldId) {
        switch (fieldId) {
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
