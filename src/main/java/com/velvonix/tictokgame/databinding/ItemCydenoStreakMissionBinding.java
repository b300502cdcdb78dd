/*
 * Declares the typed view handles for the streak mission list item and the calls that inflate its
 * layout into a binding. inflate adds the default binding component and hands off to
 * inflateWithComponent, which asks ViewDataBinding.inflateInternal to build the view tree and
 * return the binding for that layout. The concrete subclass locates each view and passes it up
 * through the constructor, which stores it in a final field. Fields are written once there and
 * never reassigned, so each handle stays the same for the life of the binding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Abstract, so code that holds a binding works only with these fields, while the subclass decides
 * how views are found and what is written into them.
 */
public abstract class ItemCydenoStreakMissionBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView detailButton;

    @NonNull
    public final CydenoTextView bonusText;

    @NonNull
    public final CydenoTextView bottomJoinedCountText;

    @NonNull
    public final CydenoTextView bottomJoinedText;

    @NonNull
    public final CydenoTextView bottomPrizePoolAmountText;

    @NonNull
    public final CydenoTextView bottomPrizePoolText;

    @NonNull
    public final CydenoTextView bottomTicketEntryAmountText;

    @NonNull
    public final CydenoTextView bottomTicketEntryText;

    /**
     * A ConstraintLayout Group holds no content; its visibility is applied to every view it
     * references, so toggling one of these four shows or hides a whole block at once.
     */
    @NonNull
    public final Group groupButtons;

    @NonNull
    public final Group groupCongrat;

    @NonNull
    public final Group groupProgressBar;

    @NonNull
    public final Group groupTopStreakInfo;

    /**
     * Typed only as View, so any use beyond layout properties such as visibility and background
     * needs a cast.
     */
    @NonNull
    public final View horizontalLine;

    @NonNull
    public final View imageBorder;

    @NonNull
    public final ImageView missionIcon;

    @NonNull
    public final CydenoTextView congratText;

    @NonNull
    public final CydenoTextView daysText;

    @NonNull
    public final CydenoTextView joinedCountText;

    @NonNull
    public final CydenoTextView joinedText;

    @NonNull
    public final CydenoTextView missionText;

    @NonNull
    public final CydenoTextView prizePoolAmountText;

    @NonNull
    public final CydenoTextView prizePoolText;

    @NonNull
    public final CydenoTextView progressText;

    @NonNull
    public final View leftLine;

    @NonNull
    public final CydenoTextView priceButton;

    /**
     * ProgressBar clamps setProgress to its min to max range, so a value past max shows a full bar
     * rather than failing.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View rightLine;

    @NonNull
    public final CydenoTextView startTimeText;

    /**
     * Root container of the item; the subclass takes it from slot 0 of the view array.
     */
    @NonNull
    public final ConstraintLayout streakContainer;

    @NonNull
    public final CydenoTextView streakBreakText;

    @NonNull
    public final CydenoTextView streakDuration;

    @NonNull
    public final CydenoTextView taskDurationText;

    @NonNull
    public final CydenoTextView timerText;

    @NonNull
    public final CydenoTextView topStreakTitleText;

    @NonNull
    public final View topView;

    /**
     * Parameters do not follow the field order, and most share the CydenoTextView type. A swapped
     * pair still compiles but binds the wrong view, so callers must pass views strictly by
     * position. For example, the first view argument becomes detailButton, not bonusText.
     */
    public ItemCydenoStreakMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView detailButton, Group groupButtons, Group groupCongrat, Group groupProgressBar,
            Group groupTopStreakInfo, View horizontalLine, ImageView missionIcon, View leftLine,
            CydenoTextView priceButton, ProgressBar progressBar, View rightLine, ConstraintLayout streakContainer,
            CydenoTextView streakDuration, View topView, CydenoTextView bonusText, CydenoTextView bottomJoinedText,
            CydenoTextView bottomJoinedCountText, CydenoTextView bottomPrizePoolText,
            CydenoTextView bottomPrizePoolAmountText, CydenoTextView bottomTicketEntryText,
            CydenoTextView bottomTicketEntryAmountText, CydenoTextView congratText, CydenoTextView daysText,
            CydenoTextView joinedText, CydenoTextView joinedCountText, CydenoTextView missionText,
            CydenoTextView prizePoolText, CydenoTextView prizePoolAmountText, CydenoTextView progressText,
            CydenoTextView startTimeText, CydenoTextView streakBreakText, CydenoTextView taskDurationText,
            CydenoTextView timerText, CydenoTextView topStreakTitleText, View imageBorder) {
        // The base constructor records the component and root view and sizes its listener table
        // from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order, not the declaration order above; each final
        // field gets exactly one write.
        this.detailButton = detailButton;
        this.groupButtons = groupButtons;
        this.groupCongrat = groupCongrat;
        this.groupProgressBar = groupProgressBar;
        this.groupTopStreakInfo = groupTopStreakInfo;
        this.horizontalLine = horizontalLine;
        this.missionIcon = missionIcon;
        this.leftLine = leftLine;
        this.priceButton = priceButton;
        this.progressBar = progressBar;
        this.rightLine = rightLine;
        this.streakContainer = streakContainer;
        this.streakDuration = streakDuration;
        this.topView = topView;
        this.bonusText = bonusText;
        this.bottomJoinedText = bottomJoinedText;
        this.bottomJoinedCountText = bottomJoinedCountText;
        this.bottomPrizePoolText = bottomPrizePoolText;
        this.bottomPrizePoolAmountText = bottomPrizePoolAmountText;
        this.bottomTicketEntryText = bottomTicketEntryText;
        this.bottomTicketEntryAmountText = bottomTicketEntryAmountText;
        this.congratText = congratText;
        this.daysText = daysText;
        this.joinedText = joinedText;
        this.joinedCountText = joinedCountText;
        this.missionText = missionText;
        this.prizePoolText = prizePoolText;
        this.prizePoolAmountText = prizePoolAmountText;
        this.progressText = progressText;
        this.startTimeText = startTimeText;
        this.streakBreakText = streakBreakText;
        this.taskDurationText = taskDurationText;
        this.timerText = timerText;
        this.topStreakTitleText = topStreakTitleText;
        this.imageBorder = imageBorder;
    }

    /**
     * root only lends layout parameters when attachToRoot is false; true adds the item to root at
     * once, which list adapters must avoid because the list attaches items itself.
     */
    @NonNull
    public static ItemCydenoStreakMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns null here unless a default component was installed with
        // setDefaultComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while item_cydeno_streak_mission inflates to this binding type. Pointing
     * this at another layout fails at runtime with a ClassCastException, not at compile time.
     */
    @Deprecated
    @NonNull
    public static ItemCydenoStreakMissionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCydenoStreakMissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cydeno_streak_mission, root, attachToRoot, component);
    }
}
