/*
 * Holds the 29 views of the versus opponent profile layout and inflates that layout into a
 * binding. The fields are final, and the constructor sets each one once, in its parameter order.
 * There is no variable or binding logic here, so whoever constructs the object supplies every
 * view. The three-argument inflate forwards to the four-argument one with the default component,
 * and the latter asks ViewDataBinding.inflateInternal for the binding and casts it.
 */
package com.cydeno.user.databinding;

import com.cydeno.user.R;

public abstract class VersusOpponentProfileBinding extends androidx.databinding.ViewDataBinding {
    /**
     * As with every field below, the NonNull annotation is a contract only, and the constructor
     * stores what it receives without checking.
     */
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatar;

    /**
     * background is a plain View, the same type as the nine separators, so it too must stay in its
     * exact position in the parameter list.
     */
    @androidx.annotation.NonNull
    public final android.view.View background;

    /**
     * group is a ConstraintLayout Group, so changing its visibility inside a ConstraintLayout
     * applies to the views it references.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;

    @androidx.annotation.NonNull
    public final android.widget.ImageView flagImage;

    @androidx.annotation.NonNull
    public final android.widget.ImageView badgeIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView statusIcon;

    /**
     * leftAvatar and rightAvatar are typed as RhombusImage rather than plain ImageView, so callers
     * reach them through that type.
     */
    @androidx.annotation.NonNull
    public final com.cydeno.user.userProfile.RhombusImage leftAvatar;

    @androidx.annotation.NonNull
    public final com.cydeno.user.userProfile.RhombusImage rightAvatar;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView levelText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView winsText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView lossesText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView coinsText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView gamesText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView winRateText;

    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView streakText;

    /**
     * The nine separators are plain Views, named One to Nine in the order the constructor receives
     * them.
     */
    @androidx.annotation.NonNull
    public final android.view.View separatorOne;

    @androidx.annotation.NonNull
    public final android.view.View separatorTwo;

    @androidx.annotation.NonNull
    public final android.view.View separatorThree;

    @androidx.annotation.NonNull
    public final android.view.View separatorFour;

    @androidx.annotation.NonNull
    public final android.view.View separatorFive;

    @androidx.annotation.NonNull
    public final android.view.View separatorSix;

    @androidx.annotation.NonNull
    public final android.view.View separatorSeven;

    @androidx.annotation.NonNull
    public final android.view.View separatorEight;

    @androidx.annotation.NonNull
    public final android.view.View separatorNine;

    /**
     * Parameter order matters more than type here, because there are twelve CydenoTextView, ten
     * View and four ImageView parameters. Two views of the same type passed in swapped order
     * compile and land in each other's fields. The constructor only assigns, and it does not
     * inflate, look up or tag any view.
     */
    public VersusOpponentProfileBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.cydeno.uitoolkit.ui.CydenoTextView nameText, android.widget.ImageView avatar, android.view.View background, androidx.constraintlayout.widget.Group group, android.widget.ImageView flagImage, android.widget.ImageView badgeIcon, android.widget.ImageView statusIcon, com.cydeno.user.userProfile.RhombusImage leftAvatar, com.cydeno.user.userProfile.RhombusImage rightAvatar, com.cydeno.uitoolkit.ui.CydenoTextView scoreText, com.cydeno.uitoolkit.ui.CydenoTextView titleText, com.cydeno.uitoolkit.ui.CydenoTextView subtitleText, com.cydeno.uitoolkit.ui.CydenoTextView levelText, com.cydeno.uitoolkit.ui.CydenoTextView rankText, com.cydeno.uitoolkit.ui.CydenoTextView winsText, com.cydeno.uitoolkit.ui.CydenoTextView lossesText, com.cydeno.uitoolkit.ui.CydenoTextView coinsText, com.cydeno.uitoolkit.ui.CydenoTextView gamesText, com.cydeno.uitoolkit.ui.CydenoTextView winRateText, com.cydeno.uitoolkit.ui.CydenoTextView streakText, android.view.View separatorOne, android.view.View separatorTwo, android.view.View separatorThree, android.view.View separatorFour, android.view.View separatorFive, android.view.View separatorSix, android.view.View separatorSeven, android.view.View separatorEight, android.view.View separatorNine
    ) {
        // The parent constructor runs before any field below is assigned, so anything it reads
        // from these fields is still null.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameters one to one, so a new view needs a field, a parameter
        // and an assignment added together.
        this.nameText = nameText;
        this.avatar = avatar;
        this.background = background;
        this.group = group;
        this.flagImage = flagImage;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.rankText = rankText;
        this.winsText = winsText;
        this.lossesText = lossesText;
        this.coinsText = coinsText;
        this.gamesText = gamesText;
        this.winRateText = winRateText;
        this.streakText = streakText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.separatorEight = separatorEight;
        this.separatorNine = separatorNine;
    }

    @androidx.annotation.NonNull
    public static VersusOpponentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null when no default
        // component has been set, so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static VersusOpponentProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.versus_opponent_profile and creates its binding, and the cast holds only
        // while that layout is generated for this class. With attachToRoot true, the inflated view
        // is added to root.
        return (VersusOpponentProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.versus_opponent_profile, root, attachToRoot, component);
    }
}
