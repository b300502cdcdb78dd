/*
 * Declares every view of a social card as a final field and offers inflate methods that build the
 * card from the social_card_item layout. The subclass constructor fills the fields once, taking
 * each from its slot in the mapBindings array. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, which returns the binding paired with that layout.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one social card. button1 and button2 are child bindings of two included button
 * layouts, not plain views.
 */
public abstract class SocialCardItemBinding extends ViewDataBinding {

    /**
     * Comes from slot 3, the first layout included inside actionsContainer.
     */
    @NonNull
    public final com.cydeno.gallador.databinding.SocialCardButtonBinding button1;
    /**
     * Comes from slot 4, the second included layout.
     */
    @NonNull
    public final com.cydeno.gallador.databinding.SocialCardButtonBinding button2;
    /**
     * Filled from slot 7, the card_spacer_start view.
     */
    @NonNull
    public final android.widget.Space buttonSpace;
    /**
     * Slot 1, the parent view in which both button layouts are included.
     */
    @NonNull
    public final android.widget.LinearLayout actionsContainer;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowLayout;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;
    @NonNull
    public final android.widget.Space spacerEnd;
    @NonNull
    public final android.view.View dividerTop;
    /**
     * Slot 9, the card_avatar_icon view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * Slot 25, the card_meta_group view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group languageGroup;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    /**
     * Slot 24, the card_star_icon view; ratingStar below comes from slot 2 instead.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView languagesIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView ratingText;
    /**
     * Slot 17, the card_divider_bottom view.
     */
    @NonNull
    public final android.view.View onlineStatus;
    /**
     * Slot 8, the inner card_content_layout; the outermost layout from slot 0 is held as
     * rootLayout15 in the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 has no id entry, so it is found by its tag. In the subclass it is the only view
     * passed to setRemoteImageSrc.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ratingStar;
    /**
     * Slot 12, the info_text view; ratingsGroup comes from info_group at slot 13.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView expText;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final androidx.constraintlayout.widget.Group ratingsGroup;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView captionText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView userNameText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView timeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView likesText;
    /**
     * Slot 18, the card_share_icon view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView zopassIcon;

    /**
     * Parameter order must match the subclass call exactly. Many neighbouring parameters share a
     * type, such as the CydenoTextViews and Views. A swap would compile and cast without error and
     * only show up as the wrong view in a field.
     */
    public SocialCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.gallador.databinding.SocialCardButtonBinding button1
        , com.cydeno.gallador.databinding.SocialCardButtonBinding button2
        , android.widget.Space buttonSpace
        , android.widget.LinearLayout actionsContainer
        , androidx.constraintlayout.helper.widget.Flow flowLayout
        , com.cydeno.uitoolkit.ui.CydenoTextView nameText
        , android.widget.Space spacerEnd
        , android.view.View dividerTop
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.constraintlayout.widget.Group languageGroup
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView languagesIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView ratingText
        , android.view.View onlineStatus
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView ratingStar
        , com.cydeno.uitoolkit.ui.CydenoTextView expText
        , android.view.View overlayView
        , androidx.constraintlayout.widget.Group ratingsGroup
        , android.view.View separator
        , com.cydeno.uitoolkit.ui.CydenoTextView captionText
        , com.cydeno.uitoolkit.ui.CydenoTextView userNameText
        , com.cydeno.uitoolkit.ui.CydenoTextView timeText
        , com.cydeno.uitoolkit.ui.CydenoTextView likesText
        , androidx.appcompat.widget.AppCompatImageView zopassIcon
    ) {
        // The subclass passes 2 for _localFieldCount, one observed slot per contained button
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.buttonSpace = buttonSpace;
        this.actionsContainer = actionsContainer;
        this.flowLayout = flowLayout;
        this.nameText = nameText;
        this.spacerEnd = spacerEnd;
        this.dividerTop = dividerTop;
        this.image = image;
        this.languageGroup = languageGroup;
        this.subtitleText = subtitleText;
        this.languagesIcon = languagesIcon;
        this.ratingText = ratingText;
        this.onlineStatus = onlineStatus;
        this.rootLayout = rootLayout;
        this.ratingStar = ratingStar;
        this.expText = expText;
        this.overlayView = overlayView;
        this.ratingsGroup = ratingsGroup;
        this.separator = separator;
        this.captionText = captionText;
        this.userNameText = userNameText;
        this.timeText = timeText;
        this.likesText = likesText;
        this.zopassIcon = zopassIcon;
    }

    /**
     * Delegates to the overload below with the component taken from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static SocialCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if inflateInternal returns this type for social_card_item; any other
     * binding there would throw ClassCastException.
     */
    @Deprecated
    @NonNull
    public static SocialCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SocialCardItemBinding)ViewDataBinding.inflateInternal(inflater, com.cydeno.gallador.R.layout.social_card_item, root, attachToRoot, bindingComponent);
    }

}
