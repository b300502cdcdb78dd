/*
 * Connects a hero card to its layout and drives three contained row bindings. mapBindings fills 15
 * slots, three of them row layouts included directly under the root. The constructor casts slots
 * to parent fields, registers the rows with setContainedBinding and schedules the first pass. Each
 * pass hands the star view to setRemoteImageSrc when bit 3 is set, then runs the three row passes
 * in order. onFieldChange records a whole-binding change from each row in bits 0 to 2.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gallador.BR;

public class SocialHeroCardBindingImpl extends SocialHeroCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) puts the three social_card_cta layouts under the root view at slot
        // 0, in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"social_card_cta", "social_card_cta", "social_card_cta"}
            , new int[] {2, 3, 4}
            , new int[] {com.cydeno.gallador.R.layout.social_card_cta, com.cydeno.gallador.R.layout.social_card_cta, com.cydeno.gallador.R.layout.social_card_cta});
        sViewsWithIds = new SparseIntArray();
        // These entries feed the casts below: hero_icon at slot 5 goes to ivImage, hero_container
        // at slot 6 to videoContainer, and hero_secondary_text at slot 9 to tvExp.
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_icon, 5);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_container, 6);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_background, 7);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_title_text, 8);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_secondary_text, 9);
        sViewsWithIds.put(com.cydeno.gallador.R.id.overlay_view, 10);
        sViewsWithIds.put(com.cydeno.gallador.R.id.info_text, 11);
        sViewsWithIds.put(com.cydeno.gallador.R.id.info_group, 12);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_divider, 13);
        sViewsWithIds.put(com.cydeno.gallador.R.id.hero_primary_text, 14);
    }

    public SocialHeroCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SocialHeroCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per row binding, which onFieldChange receives as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.gallador.databinding.SocialCardCtaBinding) bindings[2]
            , (com.cydeno.gallador.databinding.SocialCardCtaBinding) bindings[3]
            , (com.cydeno.gallador.databinding.SocialCardCtaBinding) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            );
        // ratingStar (slot 1) and clParent (slot 0) are reached by tag rather than id, so their
        // tags are cleared.
        this.ratingStar.setTag(null);
        this.clParent.setTag(null);
        // Registering the three rows ties them to this card, so their whole-binding changes reach
        // its onFieldChange.
        setContainedBinding(this.ctaFirst);
        setContainedBinding(this.ctaSecond);
        setContainedBinding(this.ctaThird);
        setRootTag(root);
        invalidateAll();
    }

    // Bits 0-2: a contained CTA binding changed; bit 3: the remote star image still has to be bound.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long $dirtyFlags;
        synchronized(this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AppCompatImageView starImage = this.ratingStar;
        // Only invalidateAll sets bit 3, so a change in one row never sets the star image again.
        if (($dirtyFlags & 0x8L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(starImage, "no_land_support/ic_rating_star.png", null);
        }
        // Row passes run on every pass of this card, in first, second, third order.
        ViewDataBinding.executeBindingsOn(this.ctaFirst);
        ViewDataBinding.executeBindingsOn(this.ctaSecond);
        ViewDataBinding.executeBindingsOn(this.ctaThird);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops pending row bits; nothing is lost because all three rows are
            // invalidated right after.
            dirtyFlags = 0x8L;
        }
        this.ctaFirst.invalidateAll();
        this.ctaSecond.invalidateAll();
        this.ctaThird.invalidateAll();
        // Scheduling comes last, so the pass sees bit 3 and all three rows already invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the rows are then asked in order, stopping at
            // the first with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ctaFirst.hasPendingBindings()) {
            return true;
        }
        if (ctaSecond.hasPendingBindings()) {
            return true;
        }
        if (ctaThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 go to the first, second and third row handlers; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCtaFirst((com.cydeno.gallador.databinding.SocialCardCtaBinding) object, fieldId);
            case 1 :
                return onChangeCtaSecond((com.cydeno.gallador.databinding.SocialCardCtaBinding) object, fieldId);
            case 2 :
                return onChangeCtaThird((com.cydeno.gallador.databinding.SocialCardCtaBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCtaFirst(com.cydeno.gallador.databinding.SocialCardCtaBinding CtaFirst, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; narrower field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCtaSecond(com.cydeno.gallador.databinding.SocialCardCtaBinding CtaSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCtaThird(com.cydeno.gallador.databinding.SocialCardCtaBinding CtaThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
