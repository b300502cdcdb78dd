// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.Gtm;

import com.solnofen.customuisdk.Utils.Server;

/** Holds the SDK's server base URL and builds its payment-context endpoints from it. */
public final class NativeSdkGtmLoader {
    private static String serverUrl = Server.PRODUCTION.getBaseUrl();

    private NativeSdkGtmLoader() {
    }

    public static void setServer(Server server) {
        if (server != null) serverUrl = server.getBaseUrl();
    }

    public static void setServerUrl(Server server) {
        setServer(server);
    }

    public static void setServerUrl(String url) {
        if (url != null && !url.isEmpty()) serverUrl = url;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    private static String contextUrl(String path, String mid, String traceId) {
        return serverUrl + "/theia/api/v1/" + path + "?mid=" + mid + "&referenceId=" + traceId;
    }

    public static String getPaymentContextBinDetails(String mid, String traceId) {
        return contextUrl("fetchBinDetail", mid, traceId);
    }

    public static String getPaymentContextNBList(String mid, String traceId) {
        return contextUrl("fetchNBPaymentChannels", mid, traceId);
    }

    public static String getPaymentContextSendOTP(String mid, String traceId) {
        return contextUrl("login/sendOtp", mid, traceId);
    }

    public static String getPaymentContextValidateOTP(String mid, String traceId) {
        return contextUrl("login/validateOtp", mid, traceId);
    }

    public static String getPaymentContextValidateVPA(String mid, String traceId) {
        return contextUrl("vpa/validate", mid, traceId);
    }
}
