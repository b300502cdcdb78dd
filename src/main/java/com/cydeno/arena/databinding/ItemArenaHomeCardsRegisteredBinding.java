/*
 * Abstract binding base for a registered arena home card that holds 28 views in @NonNull fields
 * and exposes 11 of them again under a second set of names. The constructor takes the 28 views
 * positionally and stores each in its own field. It then copies some of the same references into
 * 12 alias fields, so both names reach one view object. The two inflate methods build the card
 * from R.layout.item_arena_home_cards_registered and cast it to this type.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemArenaHomeCardsRegisteredBinding extends ViewDataBinding {
    @NonNull
    public final View matchNotStart;
    @NonNull
    public final CydenoTextView bottomTagText;
    @NonNull
    public final View vReminderBackground;
    @NonNull
    public final ConstraintLayout cardLeftTrapezium;
    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final CydenoTextView prizePoolValue;
    @NonNull
    public final CydenoTextView totalPlayersText;
    @NonNull
    public final ImageView dottedBg;
    @NonNull
    public final CydenoTextView prizePoolTitle;
    @NonNull
    public final ImageView ivReminderIcon;
    @NonNull
    public final ImageView groupPeopleView;
    @NonNull
    public final AppCompatImageView infoIcon;
    /**
     * A ConstraintLayout Group. Changing its visibility changes every view it references, so a
     * member shown or hidden alone can be overridden by the group.
     */
    @NonNull
    public final Group registeredGroup;
    /**
     * Also a Group, so the same visibility rule applies to the views it references.
     */
    @NonNull
    public final Group timerGroup;
    @NonNull
    public final CydenoButton playPurchaseBtn;
    @NonNull
    public final CydenoTextView currentRoundText;
    @NonNull
    public final CydenoTextView firstPrizeTitle;
    @NonNull
    public final CydenoTextView firstPrizeValue;
    @NonNull
    public final CydenoTextView participantsCount;
    @NonNull
    public final CydenoTextView playersLeftCount;
    @NonNull
    public final CydenoTextView playersLeftLabel;
    @NonNull
    public final CydenoTextView timeText;
    @NonNull
    public final CydenoTextView timeValue;
    @NonNull
    public final LinearLayoutCompat timerContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoTextView joinedText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View matchStartedView;

    /** The same views under the other names the code and this layout's binding class read. */
    public final ConstraintLayout cardContainer;
    /**
     * The same object as joinedText and reminderText. Text set through any of the three names
     * lands on one view, and the last write wins.
     */
    public final CydenoTextView tvJoinedText;
    /**
     * Holds participantsCount.
     */
    public final CydenoTextView entryFeeLabelText;
    public final View joinedContestImage;
    /**
     * Holds playersLeftCount. infoLabelText holds playersLeftLabel.
     */
    public final CydenoTextView infoText;
    public final CydenoTextView infoLabelText;
    /**
     * Holds timeValue. detailLabelText holds timeText.
     */
    public final CydenoTextView detailText;
    public final CydenoTextView detailLabelText;
    /**
     * Holds prizePoolValue. prizeLabelText holds firstPrizeTitle.
     */
    public final CydenoTextView amountText;
    public final CydenoTextView prizeLabelText;
    public final CydenoTextView reminderText;
    /**
     * Holds infoIcon, but typed as plain View. Cast it back to AppCompatImageView before making
     * image calls.
     */
    public final View reminderBackgroundView;

    /**
     * Views arrive positionally. The order here must match the order the binding supplies them
     * from its bindings array, or views land in the wrong fields or a cast fails. The declared
     * types fix what the layout must use, such as AppCompatImageView for infoIcon, CydenoButton for
     * playPurchaseBtn and LinearLayoutCompat for timerContainer.
     */
    public ItemArenaHomeCardsRegisteredBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount
            , View matchNotStart, CydenoTextView bottomTagText, View vReminderBackground, ConstraintLayout cardLeftTrapezium, ImageView gameImage, CydenoTextView prizePoolValue, CydenoTextView totalPlayersText, ImageView dottedBg, CydenoTextView prizePoolTitle, ImageView ivReminderIcon, ImageView groupPeopleView, AppCompatImageView infoIcon, Group registeredGroup, Group timerGroup, CydenoButton playPurchaseBtn, CydenoTextView currentRoundText, CydenoTextView firstPrizeTitle, CydenoTextView firstPrizeValue, CydenoTextView participantsCount, CydenoTextView playersLeftCount, CydenoTextView playersLeftLabel, CydenoTextView timeText, CydenoTextView timeValue, LinearLayoutCompat timerContainer, View bottomDivider, CydenoTextView joinedText, View topDivider, View matchStartedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchNotStart = matchNotStart;
        this.bottomTagText = bottomTagText;
        this.vReminderBackground = vReminderBackground;
        this.cardLeftTrapezium = cardLeftTrapezium;
        this.gameImage = gameImage;
        this.prizePoolValue = prizePoolValue;
        this.totalPlayersText = totalPlayersText;
        this.dottedBg = dottedBg;
        this.prizePoolTitle = prizePoolTitle;
        this.ivReminderIcon = ivReminderIcon;
        this.groupPeopleView = groupPeopleView;
        this.infoIcon = infoIcon;
        this.registeredGroup = registeredGroup;
        this.timerGroup = timerGroup;
        this.playPurchaseBtn = playPurchaseBtn;
        this.currentRoundText = currentRoundText;
        this.firstPrizeTitle = firstPrizeTitle;
        this.firstPrizeValue = firstPrizeValue;
        this.participantsCount = participantsCount;
        this.playersLeftCount = playersLeftCount;
        this.playersLeftLabel = playersLeftLabel;
        this.timeText = timeText;
        this.timeValue = timeValue;
        this.timerContainer = timerContainer;
        this.bottomDivider = bottomDivider;
        this.joinedText = joinedText;
        this.topDivider = topDivider;
        this.matchStartedView = matchStartedView;
        // Aliases are assigned from the same arguments as the fields above, so each pair shares
        // one view. For example, infoText and playersLeftCount are one object, as are
        // detailLabelText and timeText. All are final, so an alias can never be pointed at another
        // view later.
        this.cardContainer = cardLeftTrapezium;
        this.tvJoinedText = joinedText;
        this.entryFeeLabelText = participantsCount;
        this.joinedContestImage = matchStartedView;
        this.infoText = playersLeftCount;
        this.infoLabelText = playersLeftLabel;
        this.detailText = timeValue;
        this.detailLabelText = timeText;
        this.amountText = prizePoolValue;
        this.prizeLabelText = firstPrizeTitle;
        this.reminderText = joinedText;
        this.reminderBackgroundView = infoIcon;

    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() on to the four-argument overload.
     */
    @NonNull
    public static ItemArenaHomeCardsRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards bindingComponent as given to inflateInternal. Callers with no component of their
     * own use the three-argument overload.
     */
    @Deprecated
    @NonNull
    public static ItemArenaHomeCardsRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_arena_home_cards_registered inflates to this binding type. Any other type there
        // throws ClassCastException.
        return (ItemArenaHomeCardsRegisteredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arena_home_cards_registered, root,
                attachToRoot, bindingComponent
        );
    }

}
