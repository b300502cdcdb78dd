/*
 * Hosts one fragment per launch, picked by a FragmentTag sent in the intent or by a deep link in
 * the intent data. Callers build the intent with createIntent or the start helpers, which put the
 * tag under "bundle_fragment" and optional arguments under "bundle_fragment_argument". onCreate
 * inflates the layout and creates navigator2, and onPostCreate then chooses what to show. The
 * language tag is shown directly; otherwise handleIntentData tries the deep-link processors, and
 * when there is no link data the tag's factory supplies the fragment. Back presses go to the
 * fragment in the container when it implements BackPressListener, and activity results are passed
 * on to every fragment.
 */
package com.velvonix.tictokgame.ui.Container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velvonix.tictokgame.DeepLinkProcessorImpl;
import com.velvonix.tictokgame.cardCampaign.AllCardsFragment;
import com.velvonix.tictokgame.databinding.ActivityContainerBinding;
import com.velvonix.tictokgame.fragments.ComingSoonFragment;
import com.velvonix.tictokgame.fragments.WebViewFragment;
import com.velvonix.tictokgame.fragments.CydenoStreakFragment;
import com.velvonix.tictokgame.fragments.CydenoStreakTabsFragment;
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpFragment;
import com.velvonix.tictokgame.navigator.ActivityNavigator;
import com.velvonix.tictokgame.navigator.Navigator;
import com.velvonix.tictokgame.tutorial.GameTutorialFragment;
import com.velvonix.tictokgame.ui.baazi.MelvoNorFragment;
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsFragment;
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziResultFragment;
import com.velvonix.tictokgame.ui.base.IFragmentController;
import com.velvonix.tictokgame.ui.transaction.view.fragment.ProvideFeedbackFragment;
import com.velvonix.tictokgame.util.AppLinksUtils;
import com.velvonix.tictokgame.util.DeepLinkProcessor;
import com.velvonix.tictokgame.utils.BackPressListener;
import com.velvonix.tictokgame.utls.Constants;
import com.cydeno.authentication.utils.ExtensionsKt;
import com.cydeno.bridaVik.offers.OffersBaseFragment;
import com.cydeno.bridaVik.payins.transferWinnings.TransferWinningsFragment;
import com.cydeno.bridaVik.transactions.transactionsTabs.NewMainTransactionFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt injects this activity through the generated Hilt_ContainerActivity base class.
 */
@AndroidEntryPoint
public class ContainerActivity extends Hilt_ContainerActivity
        implements IFragmentController, DeepLinkProcessor {

    /**
     * Stays null until onCreate sets it. Any method that reads mBinding.container must run after
     * onCreate.
     */
    public ActivityContainerBinding mBinding;
    /**
     * Fragments added without the back stack are tagged with this, and processLink looks up the
     * same tag to find the current fragment.
     */
    public static final String CONTAINER_ACTIVITY_TAG = "container_activity_tag";
    /**
     * Created in onCreate, so showFragment and addFragment can't be used before then.
     */
    public Navigator navigator2;

    // Fragments that can be hosted in this activity
    public enum FragmentTag {
        FEEDBACK_FORM(ProvideFeedbackFragment::new),
        CYDENO_STREAK(CydenoStreakFragment::new),
        BAAZI_BOOT_RESULTS(BaaziBootResultsFragment::new),
        ALL_CYDENO_STREAK(CydenoStreakTabsFragment::new),
        MY_OFFERS_NEW(OffersBaseFragment::new),
        TRANSACTION_HISTORY(NewMainTransactionFragment::new),
        WEB_VIEW_FRAGMENT(WebViewFragment::new),
        LANGUAGE_FRAGMENT(ExtensionsKt::createLanguageFragment),
        COMING_SOON(ComingSoonFragment::new),
        COUPON_CODE_FRAGMENT(PaymentBreakUpFragment::new),
        BAAZI_CATEGORY_FRAGMENT(MelvoNorFragment::new),
        BAAZI_SEARCH_FRAGMENT(MelvoNorFragment::new),
        GAME_TUTORIAL_FRAGMENT(GameTutorialFragment::new),
        TRANSFER_WINNINGS_FRAGMENT(TransferWinningsFragment::new),
        BAAZI_RESULT_FRAGMENT(BaaziResultFragment::new),
        ALL_CARDS_FRAGMENT(AllCardsFragment::new),
        BUDDY_HOST(Constants.instance::createBuddyHostFragment);

        private final Function0<Fragment> fragment;

        FragmentTag(Function0<Fragment> fragment) {
            this.fragment = fragment;
        }

        /**
         * Returns the factory without calling it, so the caller decides when the fragment gets
         * built.
         */
        public static Function0<Fragment> getFragmentFactory(FragmentTag tag) {
            return tag.fragment;
        }


        public static Fragment getFragmentByName(FragmentTag fragmentName) {
            // Going through valueOf(name()) gives back the same constant that was passed in. A
            // null argument throws when name() is called.
            FragmentTag fragmentTag = FragmentTag.valueOf(fragmentName.name());
            return fragmentTag.getFragment().invoke();
        }
        public Function0<Fragment> getFragment() {
            return fragment;
        }
    }


    public static Intent createIntent(Context context, FragmentTag fragmentTag, Bundle args) {
        Intent intent = new Intent(context, ContainerActivity.class);
        // An enum can be stored as a Serializable extra. onPostCreate reads it back with
        // getSerializableExtra under the same key.
        intent.putExtra("bundle_fragment", fragmentTag);
        intent.putExtra("bundle_fragment_argument", args);
        return intent;
    }

    /**
     * When addToBackStack is true, addFragment handles it. Otherwise the fragment is added under
     * CONTAINER_ACTIVITY_TAG so that processLink can find it later.
     */
    private void showFragment(Fragment fragment, Bundle args, boolean addToBackStack) {
        if (addToBackStack) {
            addFragment(fragment, args);
        } else {
            navigator2.add(mBinding.container.getId(), fragment, CONTAINER_ACTIVITY_TAG, args);
        }
    }

    public static void start(Context context, FragmentTag fragmentTag) {
        startWithArgs(context, fragmentTag, null);
    }

    public static void startWithArgs(Context context, FragmentTag fragmentTag, Bundle args) {
        context.startActivity(createIntent(context, fragmentTag, args));
    }

    /**
     * The activity is used whenever it is non-null, and the fragment is used only as a fallback.
     * Both paths use request code 8732, and the result comes back through onActivityResult.
     */
    public static void startForResultFromHost(WeakReference<Pair<Activity, Fragment>> uiHost,
                                              FragmentTag fragmentTag, Bundle args) {
        Pair<Activity, Fragment> pair = uiHost.get();
        Activity hostActivity = pair.getFirst();
        Fragment hostFragment = pair.getSecond();
        if (null != hostActivity) {
            hostActivity
                    .startActivityForResult(createIntent(hostActivity, fragmentTag, args), 8732);
        } else {
            hostFragment.
                    startActivityForResult(createIntent(hostFragment.getContext(),
                                    fragmentTag, args),
                            8732);
        }
    }

    @Override
    public boolean shouldCheckKyc() {
        return false;
    }

    /**
     * The raw link goes to the language fragment under "bundle_aap_link". The path match ignores
     * case, so a first segment of "Language" also opens the language screen, without the back
     * stack. A "profileFbLogin" path is handled only when the tagged fragment is a
     * DeepLinkProcessor and accepts the link; any other path returns false.
     */
    @Override
    public boolean processLink(@Nullable String deepLink, @NotNull Context activityContext) {
        Uri data = Uri.parse(deepLink);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_aap_link", deepLink);
        String path = AppLinksUtils.INSTANCE.getFirstPathSegment(data);
        if ("language".equalsIgnoreCase(path)) {
            showFragment(FragmentTag.getFragmentByName(FragmentTag.LANGUAGE_FRAGMENT), bundle, false);
            return true;
        } else if ("profileFbLogin".equalsIgnoreCase(path)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONTAINER_ACTIVITY_TAG);
            if (!(fragment instanceof DeepLinkProcessor) || !((DeepLinkProcessor) fragment).processLink(deepLink, activityContext)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false only when the intent has no data, which lets onPostCreate fall back to the
     * fragment tag. A path that lacks "support" resets the support state, while a null path leaves
     * it unchanged.
     */
    public final boolean handleIntentData() {
        Uri data = getIntent().getData();
        if (data == null) {
            Constants.instance.resetSupportState();
            return false;
        }
        String path = AppLinksUtils.INSTANCE.getFirstPathSegment(data);
        if (null != path && !path.contains("support")) {
            Constants.instance.resetSupportState();
        }

        // This is to process link for standard deep link
        if (DeepLinkProcessorImpl.INSTANCE.processLink(data.toString(), this)) {
            return true;
        }
        if (processLink(data.toString(), this)) {
            return true;
        }
        // When neither processor takes the link, the activity closes but still returns true. That
        // stops onPostCreate from showing a tag fragment over a link that was not handled.
        finish();
        return true;
    }

    /**
     * Fragments that don't implement BackPressListener count as not handled. The result is a boxed
     * Boolean, which onBackPressed unboxes.
     */
    public final Boolean handleBackPress(Fragment fragment) {
        boolean isBackPressHandled = false;
        if (fragment instanceof BackPressListener) {
            return ((BackPressListener) fragment).handleBackPress();
        }
        return isBackPressHandled;
    }

    public void addFragment(Fragment fragment, Bundle args) {
        navigator2.addToBackStack(mBinding.container.getId(), fragment, args, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started with startActivityForResult arrive here, so passing them
        // to each attached fragment lets the hosted fragment react. Each fragment then decides by
        // the request code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When no fragment is in the container, the lookup returns null and handleBackPress
        // returns false, so the default back behaviour runs.
        if (handleBackPress(getSupportFragmentManager().findFragmentById(com.karumi.dexter.R.id.container))) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the navigator is used, because every later transaction
        // targets mBinding.container.
        mBinding = DataBindingUtil.setContentView(ContainerActivity.this, com.zoplay.entertainment.R.layout.activity_container);
        navigator2=new ActivityNavigator(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate, so mBinding and navigator2 are already set up here.
        super.onPostCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle_fragment_argument");
        FragmentTag fragmentTag = (FragmentTag) getIntent().getSerializableExtra("bundle_fragment");
        // The language tag skips intent data entirely. The savedInstanceState check stops a
        // duplicate fragment from being added after recreation, since the fragment manager
        // restores the earlier one.
        if (fragmentTag == FragmentTag.LANGUAGE_FRAGMENT) {
            if (savedInstanceState == null) {
                showFragment(ExtensionsKt.createLanguageFragment(), bundle, false);
            }
        } else if (!handleIntentData() && savedInstanceState == null) {
            if (fragmentTag != null) {
                showFragment(
                        FragmentTag.getFragmentFactory(fragmentTag).invoke(), bundle, false);
            } else {
                // When there is no link data and no tag, there is nothing to show, so the activity
                // closes.
                finish();
            }
        }
    }
}
