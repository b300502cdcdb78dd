/*
 * Binds the app-review screen: it maps fifteen slots, hands them to the base class, and on the
 * first pass sets the submit label and the title text from string resources. Slots 1 and 2 are
 * tagged views, slots 3 to 14 are found by id, and slot 0 is the root layout. As in the other
 * bindings, invalidateAll() sets bit 0, and executeBindings() copies and clears the flags before
 * writing the two texts.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class FragmentReviewAppBindingImpl extends FragmentReviewAppBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids map to slots 3 to 14. The rating and thanks groups sit in slots 10 and 11.
        sViewsWithIds.put(R.id.packageImage, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.ratingStar, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.comment, 7);
        sViewsWithIds.put(R.id.maxTextValue, 8);
        sViewsWithIds.put(R.id.cancelBtn, 9);
        sViewsWithIds.put(R.id.ratingStage, 10);
        sViewsWithIds.put(R.id.thanksStage, 11);
        sViewsWithIds.put(R.id.thanksTitle, 12);
        sViewsWithIds.put(R.id.thanksImage, 13);
        sViewsWithIds.put(R.id.thanksBtn, 14);
    }

    public FragmentReviewAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the indexes 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentReviewAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are CydenoTextView, so only the slot numbers keep them apart: cancel is
        // 9, submit is 2, title is 1, thanks title is 12.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[7]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[8]
            , (ImageView) bindings[3]
            , (Group) bindings[10]
            , (RatingBar) bindings[5]
            , (Space) bindings[6]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[14]
            , (ImageView) bindings[13]
            , (Group) bindings[11]
            , (CydenoTextView) bindings[12]
            , (CydenoTextView) bindings[1]
            );
        // Slot 0 went to rootLayout, so the root's tag is cleared through that field. Only the
        // root, the submit button and the title are cleared, and the id-found views keep their
        // tags.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.reviewTitleText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs after all fields are set and leaves bit 0 as the only flag.
        invalidateAll();
    }

    // bit 0 marks the static texts as still to be applied
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int __field_id, Object object, int fieldId) {
        // No observed objects exist, so no change notice marks anything dirty.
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
        // The flags are copied and cleared under the lock. An invalidateAll() that arrives during
        // the writes below sets bit 0 again, so another pass repeats them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the submit button and the title get text here. The thanks views and the cancel
        // button are left as the layout set them.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.submitButton, R.string.submit_1);
            ExtensionsKt.setTextRes(this.reviewTitleText, R.string.application_name);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock, so this returns true only between invalidateAll()
            // and the copy in executeBindings().
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, because bit 0 is the only flag read.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
