/*
 * Hosts a page in a WebView whose url, back handling, screenshot blocking, background and
 * foreground notices and background colour all come from the fragment arguments read in onCreate.
 * onCreateView inflates and binds the views. onViewCreated then configures the WebView, installs
 * clients that grant media access, run file choosers and route navigations, and exposes a
 * WebViewApi bridge named ApiInterface to page script. The bridge calls back through
 * WebviewApiCallbacks to finish the activity, open deep links, share text and start withdrawal or
 * payment flows. The isFinished flag and runIfSafe keep some later script calls off a finished
 * WebView.
 */
package com.velvonix.tictokgame.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velvonix.tictokgame.Base.BaseFragment;
import com.velvonix.tictokgame.user.User;
import com.velvonix.tictokgame.util.AppLinksUtils;
import com.velvonix.tictokgame.utils.AnalyticsEvent;
import com.velvonix.tictokgame.utils.ConstantsKtKt;
import com.velvonix.tictokgame.utils.EventX;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.SoFileSplashSwitcher;
import com.velvonix.tictokgame.utils.StartHomeActivity;
import com.velvonix.tictokgame.webViewFolder.PaymentData;
import com.velvonix.tictokgame.webViewFolder.WebBridgeUtilsKt;
import com.velvonix.tictokgame.webViewFolder.WebViewApi;
import com.velvonix.tictokgame.webViewFolder.WebviewApiCallbacks;
import com.velvonix.tictokgame.webViewFolder.WithdrawalData;
import com.zoplay.entertainment.R;

public class WebViewFragment extends BaseFragment {

    /**
     * Static, so every instance shares it: set in onCreate and onStart, cleared in onStop and
     * onDestroy.
     */
    public static boolean isActive;
    public WebView webView;
    public String url;
    public Boolean isBackEnabled;
    public ProgressBar progressBar;
    /**
     * Pending page file-chooser callback; at most one is held, and it is completed with null
     * before being replaced or when the fragment is destroyed.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public View loadingView;
    /**
     * Set only by the bridge's finishActivity; runIfSafe then skips further WebView calls.
     */
    public boolean isFinished = false;
    public Boolean isScreenshotBlocked;
    public Boolean isBgFgHandled;
    public String bgColor;
    public FrameLayout rootView;
    /**
     * Must be supplied through setWithdrawResultLauncher before the page asks for a withdrawal, or
     * the request is ignored.
     */
    public ActivityResultLauncher<Intent> withdrawResultLauncher;
    /**
     * Created in onViewCreated; shouldOverrideUrlLoading re-adds it only once it exists.
     */
    private WebViewApi webViewApi;

    /**
     * The script is dropped rather than run when the WebView was never bound or the bridge already
     * finished the activity.
     */
    public void runJs(String jsCall) {
        runIfSafe(()->evaluateJs(jsCall));
    }

    /**
     * Calls the page's global onBackPress function; unlike runJs it does not check isFinished.
     */
    public void notifyBackPressed() {
        if (webView != null) {
            webView.evaluateJavascript("onBackPress()", null);
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public final void evaluateJs(String jsCall) {
        webView.evaluateJavascript(jsCall, null);
    }

    public final void destroyWebView() {
        webView.destroy();
    }

    public final void notifyBackground() {
        webView.evaluateJavascript("onBackground()", null);
    }

    /**
     * Shared guard used by runJs, onPause and onDetach.
     */
    public final void runIfSafe(Runnable safeAction) {
        if (!isFinished && webView != null) {
            safeAction.run();
        }
    }

    /**
     * Result code 703 is set before finish so the launching activity receives it; nothing happens
     * once the fragment has no activity.
     */
    public final void finishWithResult() {
        if (getActivity() != null) {
            requireActivity().setResult(703);
            requireActivity().finish();
        }
    }


    /**
     * A null bgColor argument falls back to R.color.primary, otherwise the string goes through
     * parseColorOrDefault; both the WebView and its root get the same colour, and bindViews must
     * have run first.
     */
    public final void applyBackground() {

        if (bgColor != null) {

            webView.setBackgroundColor(ConstantsKtKt.parseColorOrDefault(bgColor));

            rootView.setBackgroundColor(ConstantsKtKt.parseColorOrDefault(bgColor));
        }else {
            webView.setBackgroundColor(ExtensionsKt.getColorCompat(R.color.primary));

            rootView.setBackgroundColor(ExtensionsKt.getColorCompat(R.color.primary));
        }
    }


    public void setWithdrawResultLauncher(ActivityResultLauncher<Intent> withdrawResultLauncher) {
        this.withdrawResultLauncher = withdrawResultLauncher;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121212 is the request code onShowFileChooser passes to startActivityForResult;
        // parseResult yields the chosen Uri array, or null when the picker was cancelled, and
        // clearing the field lets the next chooser start fresh.
        if (requestCode == 121212) {
            if (filePathCallback == null) return;
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive = true;

        // Requires arguments to be set. Defaults: back enabled, screenshots allowed, no background
        // notices, no custom colour.
        url = getArguments().getString("bundle_url");
        isBackEnabled = getArguments().getBoolean("is_back_enabled", true);
        isScreenshotBlocked = getArguments().getBoolean("screenshot_not_allowed", false);
        isBgFgHandled = getArguments().getBoolean("is_bg_fg_handled", false);
        bgColor = getArguments().getString("bgColor", null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // All four views are bound here because onViewCreated uses each of them.
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        isActive = false;
        // Completes an open chooser with null so the page is not left waiting on a callback that
        // can no longer fire.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

        // Clears the FLAG_SECURE set in onViewCreated so the host window allows screenshots again;
        // the unboxing relies on onCreate having filled the flag.
        if (isScreenshotBlocked) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Skipped when the bridge already finished the activity, since finishActivity cleared the
        // WebView at that point.
        runIfSafe(this::destroyWebView);
    }

    @Override
    public void onPause() {

        // The page hears onBackground before the pause completes, and only when the
        // is_bg_fg_handled argument was true.
        if (isBgFgHandled)
            runIfSafe(this::notifyBackground);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with onBackground in onPause for the same argument.
        if(isBgFgHandled)
            webView.evaluateJavascript("onForeground()",null);
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // FLAG_SECURE on the whole window blocks screenshots and screen recording of the activity
        // while this fragment lives.
        if (isScreenshotBlocked) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The bar stays visible until onProgressChanged reports 100.
        showProgress();

        WebSettings webSettings = webView.getSettings();
        // Media may start without a tap; JavaScript, which the ApiInterface bridge depends on, and
        // DOM storage are turned on.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants protected-media access only: a request for video capture plus protected
                // media id grants just the protected media id, and a request without it is denied
                // as a whole.
                String[] requestedResources = request.getResources();
                String[] grantedPermissions = new String[0];

                for (int i = 0; i < requestedResources.length; i++) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(requestedResources[i])) {
                        grantedPermissions = new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID};
                        break;
                    }
                }

                if (grantedPermissions.length > 0) {
                    request.grant(grantedPermissions);
                } else {
                    request.deny();
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; later loads only update progress on the hidden bar,
                // since nothing here shows it again.
                if (newProgress == 100) {
                    hideProgress();
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Completes any earlier chooser with null so only one callback is ever pending.
                if (getFilePathCallback() != null) {
                    getFilePathCallback().onReceiveValue(null);
                }

                setFilePathCallback(filePathCallback);

                // createIntent builds the picker from the page's file chooser parameters; when no
                // app resolves it, the callback gets null, a toast is shown and false is returned.
                Intent takePictureIntent = fileChooserParams.createIntent();
                if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, 121212);
                } else {
                    getFilePathCallback().onReceiveValue(null);
                    setFilePathCallback(null);
                    Toast.makeText(requireContext(), ExtensionsKt.getStringFromHelper(R.string.no_file_manager_found), Toast.LENGTH_LONG).show();
                    return false;
                }

                return true;
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When tryOpenUrl accepts the url, two cases end navigation here:
                // isRelaunchApp=true restarts with a cleared task (a home start plus deep link for
                // guests, otherwise SoFileSplashSwitcher), and a kyc_verification/details path
                // finishes with result 703.
                if (AppLinksUtils.INSTANCE.tryOpenUrl(url)) {
                    boolean isAppMaintenance = Uri.parse(url).getBooleanQueryParameter("isAppMaintenance", false);

                    boolean isRelaunchApp = Uri.parse(url).getBooleanQueryParameter("isRelaunchApp", false);

                    if (isRelaunchApp) {
                        User loggedInUser = User.Companion.getDefaultUser();

                        if (loggedInUser.isGuest()) {
                            EventX.post(new StartHomeActivity(WebViewFragment.this.requireContext(), Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            AppLinksUtils.INSTANCE.handleDeepLink(requireContext(), url);
                        } else {
                            EventX.post(new SoFileSplashSwitcher(null, Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                        return true;
                    }

                    if (url.contains("kyc_verification/details")) {
                        WebViewFragment.this.finishWithResult();
                        return true;
                    }

                }

                // The bridge is attached only for urls whose scheme and host match the launch url
                // and is removed otherwise; the change applies from the page load started just
                // below.
                if (isTrustedUrl(url)) {
                    if (webViewApi != null) {
                        view.addJavascriptInterface(webViewApi, "ApiInterface");
                    }
                } else {
                    view.removeJavascriptInterface("ApiInterface");
                }

                // The url is loaded here, so returning true below keeps WebView from starting a
                // second load of the same url.
                view.loadUrl(url);

                String requestId = null;
                String stage = null;
                Uri data = Uri.parse(url);
                // Opaque uris such as mailto: throw on getQueryParameter, so the query is read
                // only from hierarchical ones.
                if (!data.isOpaque()) {
                    requestId = data.getQueryParameter("requestId");
                    stage = data.getQueryParameter("status");
                }

                // A non-empty requestId query parameter finishes the activity with result 703, and
                // the method then returns false.
                if (requestId != null && !requestId.isEmpty()) {
                    finishWithResult();
                    return false;
                }


                return true;
            }
        });

        WebviewApiCallbacks fragmentCallbacks = new WebviewApiCallbacks() {
            @Override
            public void finishActivity(@Nullable Integer resultCode) {
                Activity activity = getActivity();
                if (activity != null) {
                    if (resultCode != null) {
                        activity.setResult(resultCode);
                    }

                    activity.finish();
                    com.velvonix.tictokgame.utils.GamesViewExtensionsKt.clearWebView(webView);
                    isFinished = true;
                }
            }

            @Override
            public void showMessage(String message) {
                // The page's message is handed to deep-link handling rather than shown as text.
                Context context = getContext();
                if (context != null) {
                    AppLinksUtils.INSTANCE.handleDeepLink(context, message);
                }
            }

            @Override
            public void onBackPressed() {
                // The only place here that hides the custom loader shown for
                // showCustomLoader=true.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void requestWithdrawal(@NonNull WithdrawalData withdrawalData) {
                // Ignored without an activity or without a launcher set through
                // setWithdrawResultLauncher.
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null && getWithdrawResultLauncher() != null) {
                    WebBridgeUtilsKt.openWithdrawal(fragmentActivity, withdrawalData, getWithdrawResultLauncher());
                }
            }

            @Override
            public void requestPayment(@NonNull PaymentData paymentData) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    WebBridgeUtilsKt.startPayment(fragmentActivity, paymentData);
                }
            }

            @Override
            public void openUrl(String url) {
                // The url is offered through a plain-text share chooser, not opened.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(shareIntent, ExtensionsKt.getStringFromHelper(R.string.share)));
            }

        };

        // A missing bundle_url posts an analytics event and finishes the activity before any
        // bridge or page is set up; the clients above are already installed by then.
        if (this.url == null ){
            EventX.post(new AnalyticsEvent("web_view_url_null",null));
            requireActivity().finish();
            return;
        }

        if (Uri.parse(url).getBooleanQueryParameter("showCustomLoader", false)) {
            loadingView.setVisibility(View.VISIBLE);
        }

        // Bound to the view lifecycle scope, so coroutines it starts end with the view; it is
        // added before the first load so the initial page sees ApiInterface.
        webViewApi = new WebViewApi(fragmentCallbacks, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        webView.addJavascriptInterface(webViewApi, "ApiInterface");
        applyBackground();
        webView.loadUrl(this.url);
    }

    public final void bindViews(View view) {
        webView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progress_bar);
        loadingView = view.findViewById(R.id.customLoading);
        rootView = view.findViewById(R.id.rootView);
    }

    @Override
    public boolean handleBackPress() {
        return !isBackEnabled;
    }

    private ValueCallback<Uri[]> getFilePathCallback() {
        return WebViewFragment.this.filePathCallback;
    }

    private void setFilePathCallback(ValueCallback<Uri[]> uriValueCallback) {
        this.filePathCallback = uriValueCallback;
    }

    private ActivityResultLauncher<Intent> getWithdrawResultLauncher() {
        return this.withdrawResultLauncher;
    }

    /**
     * Compares scheme and host, ignoring case, against the launch url; ports and paths are not
     * compared. Example: a launch url over https with host H and a target over http with host H
     * gives false, while https with host H and any path gives true; a base with no host gives
     * false.
     */
    private boolean isTrustedUrl(String target) {
        if (this.url == null || target == null) return false;
        Uri base = Uri.parse(this.url);
        Uri candidate = Uri.parse(target);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(candidate.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(candidate.getScheme());
    }
}
