/*
 * Binds the chat control center layout by mapping its inflated view tree into a 19-slot array and
 * handing the views to the superclass: three included control rows, four included audio-state
 * rows, and the other views. Dirty bits 0x1 through 0x40 track the seven included bindings, one
 * bit per local field id 0–6. Bit 0x80 marks a full rebind. executeBindings takes the flags under
 * the lock, applies the title and subtitle strings and fonts on a full rebind, and then runs the
 * pending work of every included binding. hasPendingBindings and invalidateAll reach the same
 * seven child bindings, so the parent reports on them and refreshes them as a group.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class LayoutChatControlCenterBindingImpl extends LayoutChatControlCenterBinding {

    /**
     * Slot 0 (the root) carries seven includes. The name, slot and layout arrays line up by
     * position, so index i in each array describes the same include: slots 3–5 are control rows
     * and 6–9 are audio-state rows. The 19 is the total slot count that the constructor also
     * passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_control_center", "item_chat_control_center", "item_chat_control_center", "item_player_audio_state", "item_player_audio_state", "item_player_audio_state", "item_player_audio_state"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_chat_control_center,
                R.layout.item_chat_control_center,
                R.layout.item_chat_control_center,
                R.layout.item_player_audio_state,
                R.layout.item_player_audio_state,
                R.layout.item_player_audio_state,
                R.layout.item_player_audio_state});
        // Maps view ids to slots 10–18 for views that carry no binding expressions. Slots 0–2
        // (root, subtitle, title) are not listed here, and the constructor clears their tags once
        // mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.control_space, 10);
        sViewsWithIds.put(R.id.control_divider, 11);
        sViewsWithIds.put(R.id.control_background, 12);
        sViewsWithIds.put(R.id.chat_minimal_layout, 13);
        sViewsWithIds.put(R.id.control_image, 14);
        sViewsWithIds.put(R.id.audio_divider, 15);
        sViewsWithIds.put(R.id.control_switch, 16);
        sViewsWithIds.put(R.id.switch_divider, 17);
        sViewsWithIds.put(R.id.control_group, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 19-element array whose indexes must agree with
     * sIncludes and sViewsWithIds. The second constructor then distributes the array's entries.
     */
    public LayoutChatControlCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutChatControlCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and matches the seven included bindings that reach
        // onFieldChange as ids 0–6. The casts are positional against the superclass constructor.
        // Slots 3, 4 and 5 share a type, as do slots 6–9, so reordering any of them would wire
        // rows to the wrong fields without any error.
        super(bindingComponent, root, 7
            , (com.velvonix.tictokgame.view.chatBottomSheet.ChatMinimalLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.cydeno.baazi.databinding.ItemChatControlCenterBinding) bindings[5]
            , (com.cydeno.baazi.databinding.ItemChatControlCenterBinding) bindings[4]
            , (com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) bindings[9]
            , (com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) bindings[6]
            , (com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) bindings[8]
            , (com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) bindings[7]
            , (com.cydeno.baazi.databinding.ItemChatControlCenterBinding) bindings[3]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[12]
            );
        // Registers each included binding as a child of this one, so a rebind requested by a child
        // goes through this binding.
        setContainedBinding(this.leftControl);
        setContainedBinding(this.rightControl);
        setContainedBinding(this.topAudioState);
        setContainedBinding(this.secondAudioState);
        setContainedBinding(this.centerAudioState);
        setContainedBinding(this.bottomAudioState);
        setContainedBinding(this.extraControl);
        // The root sits in slot 0 and is kept in a field of its own, because it is not one of the
        // views passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were needed only to locate views during mapping. Clearing them keeps later
        // tag lookups from finding binding markers.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind. Without this call the title and
        // subtitle would stay unset until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a change flagged while the bind runs
        // survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are read only when bit 0x80 is set, and in that case they have
        // already been replaced by the string resource ids.
        int subtitleTextAndroidStringLiveDataStrInt = 0;
        int titleTextAndroidStringLiveDataStrInt = 0;

        // 0x80 is only set by invalidateAll, so the static texts are applied once per full rebind
        if ((dirtyFlags & 0x80L) != 0) {
                titleTextAndroidStringLiveDataStrInt = com.cydeno.baazi.R.string.chat_control_title;
                subtitleTextAndroidStringLiveDataStrInt = com.cydeno.baazi.R.string.chat_control_subtitle;
        }
        // Repeats the check above so the resolved ids are applied. The title gets the SEMI_BOLD
        // weight and the subtitle gets MEDIUM; the false argument is passed through unchanged.
        if ((dirtyFlags & 0x80L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextAndroidStringLiveDataStrInt);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextAndroidStringLiveDataStrInt);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // Every child runs on every pass regardless of the flags, and each child decides for
        // itself whether it has pending work.
        executeBindingsOn(extraControl);
        executeBindingsOn(rightControl);
        executeBindingsOn(leftControl);
        executeBindingsOn(secondAudioState);
        executeBindingsOn(bottomAudioState);
        executeBindingsOn(centerAudioState);
        executeBindingsOn(topAudioState);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraControl.hasPendingBindings()) {
            return true;
        }
        if (rightControl.hasPendingBindings()) {
            return true;
        }
        if (leftControl.hasPendingBindings()) {
            return true;
        }
        if (secondAudioState.hasPendingBindings()) {
            return true;
        }
        if (bottomAudioState.hasPendingBindings()) {
            return true;
        }
        if (centerAudioState.hasPendingBindings()) {
            return true;
        }
        if (topAudioState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        extraControl.invalidateAll();
        rightControl.invalidateAll();
        leftControl.invalidateAll();
        secondAudioState.invalidateAll();
        bottomAudioState.invalidateAll();
        centerAudioState.invalidateAll();
        topAudioState.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstAudioStateChanged((com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) object, fieldId);
            case 1 :
                return onSecondAudioStateChanged((com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) object, fieldId);
            case 2 :
                return onFirstControlCenterChanged((com.cydeno.baazi.databinding.ItemChatControlCenterBinding) object, fieldId);
            case 3 :
                return onThirdAudioStateChanged((com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) object, fieldId);
            case 4 :
                return onSecondControlCenterChanged((com.cydeno.baazi.databinding.ItemChatControlCenterBinding) object, fieldId);
            case 5 :
                return onFourthAudioStateChanged((com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding) object, fieldId);
            case 6 :
                return onThirdControlCenterChanged((com.cydeno.baazi.databinding.ItemChatControlCenterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change. Any other fieldId returns false and leaves
     * the flags untouched, and the same rule holds for all seven handlers below.
     */
    public final boolean onFirstAudioStateChanged(com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding ItemPlayerAudioStatetopAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondAudioStateChanged(com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding ItemPlayerAudioStatesecondAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstControlCenterChanged(com.cydeno.baazi.databinding.ItemChatControlCenterBinding ItemChatControlCentertopControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdAudioStateChanged(com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding ItemPlayerAudioStatebottomAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondControlCenterChanged(com.cydeno.baazi.databinding.ItemChatControlCenterBinding ItemChatControlCenterSecondSeekBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthAudioStateChanged(com.cydeno.baazi.databinding.ItemPlayerAudioStateBinding ItemPlayerAudioStatecenterAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdControlCenterChanged(com.cydeno.baazi.databinding.ItemChatControlCenterBinding ItemChatControlCenterBottomControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
