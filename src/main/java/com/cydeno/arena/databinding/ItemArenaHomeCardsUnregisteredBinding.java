/*
 * Declares the view fields for the unregistered home card and the static inflate helpers that
 * build it. Each constructor argument is stored as a final field in the order given. The subclass
 * supplies those arguments by casting slots of its mapped-view array, so the parameter order here
 * and the cast order there must match. groupPeopleView is not a separate view but a second
 * reference to arrowImage. The inflate overloads inflate item_arena_home_cards_unregistered and
 * return the result cast to this type.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

/**
 * Abstract, so instances come through the inflate helpers or a concrete subclass that supplies
 * executeBindings and the rest of the binding cycle.
 */
public abstract class ItemArenaHomeCardsUnregisteredBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView bottomTagText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView freeTicketAmount;
    @NonNull
    public final android.view.View highlightView;
    /**
     * The subclass passes slot 0 here and clears its tag along with the other tagged views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final android.widget.ImageView gameImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView amountText;
    /**
     * Typed as StrikeTextView rather than CydenoTextView, so the subclass cast fails if that slot
     * holds another view type.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.StrikeTextView bonusText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView discountText;
    @NonNull
    public final android.widget.ImageView giftBox;
    @NonNull
    public final android.widget.ImageView dottedBg;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView footerText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    /**
     * A ConstraintLayoutWithDisableSupport container rather than a button widget; the subclass
     * sets no font on it and does not clear its tag.
     */
    @NonNull
    public final com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport playBtn;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView entryFeeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView prizeText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView timerText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionContainer;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    /** The arrow image under the name the card's view holder reads. */
    public final android.widget.ImageView groupPeopleView;

    /**
     * Stores each view exactly as received, with no null checks despite the NonNull markers;
     * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
     */
    public ItemArenaHomeCardsUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView bottomTagText
        , android.view.View separatorView
        , com.cydeno.uitoolkit.ui.CydenoTextView freeTicketAmount
        , android.view.View highlightView
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.ImageView gameImage
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
        , com.cydeno.uitoolkit.ui.CydenoTextView amountText
        , com.cydeno.uitoolkit.ui.StrikeTextView bonusText
        , com.cydeno.uitoolkit.ui.CydenoTextView discountText
        , android.widget.ImageView giftBox
        , android.widget.ImageView dottedBg
        , com.cydeno.uitoolkit.ui.CydenoTextView footerText
        , android.widget.ImageView arrowImage
        , com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport playBtn
        , com.cydeno.uitoolkit.ui.CydenoTextView entryFeeText
        , com.cydeno.uitoolkit.ui.CydenoTextView prizeText
        , com.cydeno.uitoolkit.ui.CydenoTextView timerText
        , com.cydeno.uitoolkit.ui.CydenoTextView statusText
        , androidx.appcompat.widget.LinearLayoutCompat actionContainer
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTagText = bottomTagText;
        this.separatorView = separatorView;
        this.freeTicketAmount = freeTicketAmount;
        this.highlightView = highlightView;
        this.cardLayout = cardLayout;
        this.gameImage = gameImage;
        this.valueText = valueText;
        this.amountText = amountText;
        this.bonusText = bonusText;
        this.discountText = discountText;
        this.giftBox = giftBox;
        this.dottedBg = dottedBg;
        this.footerText = footerText;
        this.arrowImage = arrowImage;
        this.playBtn = playBtn;
        this.entryFeeText = entryFeeText;
        this.prizeText = prizeText;
        this.timerText = timerText;
        this.statusText = statusText;
        this.actionContainer = actionContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // Assigned the same arrowImage argument, so both fields point at one view; a change
        // through either name, such as visibility, shows on the same widget.
        this.groupPeopleView = arrowImage;
    }
    //static methods
    @Deprecated
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                                                                         @androidx.annotation.Nullable android.view.ViewGroup root,
                                                                                                         boolean attachToRoot,
                                                                                                         @androidx.annotation.Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.inflateInternal with this layout id, and the cast assumes
        // the binding built for that layout is this type. With attachToRoot true and a non-null
        // root, the inflated view is added to root, as LayoutInflater does.
        return (com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_arena_home_cards_unregistered, root, attachToRoot, bindingComponent);
    }
    /**
     * Non-deprecated overload: it does the same inflation but passes DataBindingUtil's default
     * component in place of an explicit one.
     */
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding inflate(
                                                                                                               @androidx.annotation.NonNull
                                                                                                               android.view.LayoutInflater inflater,
                                                                                                               @androidx.annotation.Nullable
                                                                                                               android.view.ViewGroup root,
                                                                                                               boolean attachToRoot) {
        // getDefaultComponent returns the component set with setDefaultComponent, or null when
        // none was set, and the called overload accepts null.
        return com.cydeno.arena.databinding.ItemArenaHomeCardsUnregisteredBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
