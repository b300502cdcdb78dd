/*
 * Holds final, non-null references to the named views of one dialog layout (header and amount
 * texts, a progress bar with its backing view and text, background and close images, a locked
 * banner with icon and message, a timer row and a button), so callers reach them without view
 * lookups. The abstract class only stores what its constructor receives.
 * MissionLiveopsDialogLayoutBindingImpl finds the views in the inflated tree, passes them in, and
 * also keeps the rebind state. Nothing in this class reads or changes the views.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MissionLiveopsDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View bgTimer;

    /**
     * Root of the layout. It arrives as the clParent argument, which the subclass takes from slot
     * 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GradientTextView amountText;

    @NonNull
    public final GradientTextView gtvHeader;

    /**
     * Typed as StrokeTextView although its argument is named gtvProgress. The subclass casts slot
     * 7 to this same type, so the field type and the cast must change together.
     */
    @NonNull
    public final StrokeTextView progressText;

    @NonNull
    public final StrokeTextView winText;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final CydenoTextView lockMessage;

    @NonNull
    public final LinearLayout lockedBanner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView timerIcon;

    @NonNull
    public final CydenoTextView tvExpiring;

    @NonNull
    public final View progressBackground;

    @NonNull
    public final CydenoButton wbBtn;

    /**
     * Parameters keep the layout's id names (clParent, gtvAmount, wbBtn) and map onto the readable
     * field names. Several parameters share a type, such as two GradientTextView, two
     * StrokeTextView and two CydenoTextView, so a swapped argument would still compile and bind the
     * wrong view.
     */
    public MissionLiveopsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgTimer, ConstraintLayout clParent, GradientTextView gtvAmount, GradientTextView gtvHeader,
            StrokeTextView gtvProgress, StrokeTextView gtvWin, AppCompatImageView ivBg, AppCompatImageView ivCross,
            ImageView lockIcon, CydenoTextView lockMsg, LinearLayout lockedBanner, ProgressBar progressBar,
            ImageView timerIcon, CydenoTextView tvExpiring, View vBgProgress, CydenoButton wbBtn) {
        // ViewDataBinding receives the component, the root and the count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTimer = bgTimer;
        this.rootLayout = clParent;
        this.amountText = gtvAmount;
        this.gtvHeader = gtvHeader;
        this.progressText = gtvProgress;
        this.winText = gtvWin;
        this.ivBg = ivBg;
        this.ivCross = ivCross;
        this.lockIcon = lockIcon;
        this.lockMessage = lockMsg;
        this.lockedBanner = lockedBanner;
        this.progressBar = progressBar;
        this.timerIcon = timerIcon;
        this.tvExpiring = tvExpiring;
        this.progressBackground = vBgProgress;
        this.wbBtn = wbBtn;
    }
}
