/*
 * Decrypts an authentication response and turns it into a message, a screen launch, a cellular
 * network request, or a result bundle for an AuthListener. handleResponse is the entry point. An
 * empty input clears the stored preferences. A decrypted JSON reply with a link field goes to
 * dispatchResult, to ConActivity, or to a cellular request handled by SoldeTecCallback. Other
 * replies report a status code. dispatchResult parses the link's key/value pairs, stores encrypted
 * values in the shared preferences and posts a bundle to the listener on the UI thread. Most
 * listener calls are skipped while cancelled is true; onUnavailable is the one call that does not
 * check it.
 */
package app.soldetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravovia.sap.AApp;
import com.bravovia.sap.ConActivity;


import org.json.JSONObject;

import strings.StringDecoder;
import auth.AuthListener;
import logging.Logger2;
import crypto.Codec;

/**
 * Instance state is shared by handleResponse, dispatchResult, the posted Runnable and the inner
 * callback, and all fields are public.
 */
public final class SoldeTecResponder {
    public SharedPreferences prefs;
    /**
     * Stays null until handleResponse requests a cellular network, so unbindNetwork only
     * unregisters a callback that was actually created.
     */
    public SoldeTecCallback networkCallback;
    public Context context;
    /**
     * Holds the decrypted JSON text of the most recent non-empty response and starts as an empty
     * string.
     */
    public String lastResponse;
    /**
     * Checked at the moment each listener call would happen, so setting it to true silences later
     * results but not preference writes.
     */
    public boolean cancelled;
    /**
     * Replaced on every handleResponse call, so dispatchResult, the Runnable and onUnavailable
     * report to the latest listener.
     */
    public AuthListener listener;
    public Codec cipher;

    /**
     * Uses the application-wide context from AApp and opens the preferences file in private mode,
     * with results reported normally.
     */
    public SoldeTecResponder()
    {
        lastResponse = "";
        Context ctx = AApp.getInstance().getContext();
        this.context = ctx;
        prefs = ctx.getSharedPreferences(StringDecoder.decode(643), Context.MODE_PRIVATE);
        networkCallback = null;
        cancelled = false;
        cipher = new Codec();
    }

    /**
     * The mode argument is not read. This overload differs only in starting with cancelled set, so
     * its gated listener calls are skipped while preferences are still written.
     */
    public SoldeTecResponder(int mode)
    {
        lastResponse = "";
        Context ctx = AApp.getInstance().getContext();
        this.context = ctx;
        prefs = ctx.getSharedPreferences(StringDecoder.decode(643), Context.MODE_PRIVATE);
        networkCallback = null;
        cancelled = true;
        cipher = new Codec();
    }

    /**
     * Unregisters the callback only if one was created, then always clears the process binding. An
     * exception from unregistering is swallowed, so a callback that was never registered still
     * ends with default routing restored.
     */
    public static void unbindNetwork(SoldeTecResponder bindResponder) {
        StringDecoder.decode(799);
        ConnectivityManager connectionManager = (ConnectivityManager) bindResponder.context.getSystemService(StringDecoder.decode(217));

        if (bindResponder.networkCallback != null)
            try {
                connectionManager.unregisterNetworkCallback(bindResponder.networkCallback);
            } catch (Exception e){
                e.getMessage();
            }

        connectionManager.bindProcessToNetwork(null);
    }

    /**
     * bl is not interpreted here. It is copied unchanged into the ConActivity extras and, through
     * dispatchResult, into the result bundle.
     */
    public final void handleResponse(String str, AuthListener listener, boolean bl) {
        this.listener = listener;
        try
        {
            if (TextUtils.isEmpty(str))
            {
                // A null or empty response wipes every stored preference with a synchronous commit
                // before the failure message is sent.
                prefs.edit().clear().commit();
                if (!cancelled && this.listener != null) {
                    String message = StringDecoder.decode(2110);
                    StringDecoder.decode(215);
                    this.listener.onAuthResult(message);
                }
            }
            else
            {
                // A decryption failure or text that is not a JSON object falls through to the
                // catch below, which reports the generic message.
                lastResponse = cipher.decrypt(str);
                StringDecoder.decode(2161);
                JSONObject jsonResponse = new JSONObject(lastResponse);
                if (jsonResponse.has(StringDecoder.decode(2178)))
                {
                    String macLink = jsonResponse.getString(StringDecoder.decode(2178));

                    // A link containing the marker goes straight to dispatchResult whatever
                    // cancelled says, because dispatchResult does its own check before notifying.
                    if (!TextUtils.isEmpty(macLink) && macLink.contains(StringDecoder.decode(974)))
                    {
                        dispatchResult(macLink, bl);
                    }
                    else if (!cancelled)
                    {
                        // When both the link and the second field are non-empty, ConActivity
                        // starts with the flag true and both values. The context must be an
                        // Activity, or the cast throws and the catch reports failure.
                        if (!TextUtils.isEmpty(macLink) &&
                                !jsonResponse.isNull(StringDecoder.decode(2182)) &&
                                !TextUtils.isEmpty(jsonResponse.getString(StringDecoder.decode(2182))))
                        {
                            Intent intent = new Intent(this.context, ConActivity.class);
                            intent.putExtra(StringDecoder.decode(876), bl);
                            intent.putExtra(StringDecoder.decode(868), true);
                            intent.putExtra(StringDecoder.decode(885), jsonResponse.getString(StringDecoder.decode(2182)));
                            intent.putExtra(StringDecoder.decode(894), macLink);
                            ((Activity)this.context).startActivityForResult(intent, 0);
                        } else if (!TextUtils.isEmpty(macLink)) {
                            if (!macLink.contains(StringDecoder.decode(974)))
                            {
                                String message = StringDecoder.decode(1929);
                                StringDecoder.decode(215);
                                listener.onAuthResult(message);
                                // Kept in the field so unbindNetwork can unregister it later. The
                                // message above is sent before the network is even requested.
                                networkCallback = new SoldeTecCallback(macLink);
                                StringDecoder.decode(825);
                                // The request asks for a cellular transport with internet
                                // capability and a 1500 ms timeout. If no such network appears in
                                // time, the callback's onUnavailable fires instead of onAvailable.
                                NetworkRequest.Builder nrBuilder = new NetworkRequest.Builder();
                                nrBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                                nrBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                                NetworkRequest nr = nrBuilder.build();
                                ((ConnectivityManager) context.getSystemService(StringDecoder.decode(217))).requestNetwork(nr, networkCallback, 1500);

                                // The result arrives later through SoldeTecCallback, so nothing
                                // else runs here.
                                return;
                            }
                            Intent intent = new Intent(this.context, ConActivity.class);
                            intent.putExtra(StringDecoder.decode(876), bl);
                            intent.putExtra(StringDecoder.decode(868), false);
                            intent.putExtra(StringDecoder.decode(894), macLink);
                            ((Activity)this.context).startActivityForResult(intent, 0);
                        }
                        else if (!TextUtils.isEmpty(jsonResponse.getString(StringDecoder.decode(2182)))) {
                            // Reached with an empty link. getString throws if the second field is
                            // absent, which ends in the generic failure message.
                            Intent intent = new Intent(this.context, ConActivity.class);
                            intent.putExtra(StringDecoder.decode(876), bl);
                            intent.putExtra(StringDecoder.decode(868), false);
                            intent.putExtra(StringDecoder.decode(894), jsonResponse.getString(StringDecoder.decode(2182)));
                            ((Activity)this.context).startActivityForResult(intent, 0);
                        }
                    }

                }
                else if (!cancelled && listener != null)
                {
                    // A reply without the link field passes its statusCode to both
                    // clearOnStatusError and the listener. Without statusCode, one decoded
                    // fallback message is used for both.
                    if (jsonResponse.has("statusCode"))
                    {
                        AApp.getInstance().clearOnStatusError(jsonResponse.getString("statusCode"));
                        String statusCode = jsonResponse.getString("statusCode");
                        StringDecoder.decode(215);
                        listener.onAuthResult(statusCode);
                    }
                    else
                    {
                        AApp.getInstance().clearOnStatusError(StringDecoder.decode(1959));
                        String message = StringDecoder.decode(1959);
                        StringDecoder.decode(215);
                        listener.onAuthResult(message);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Catches JSON, decryption and cast failures from every branch above and reports the
            // same generic message.
            if (!cancelled && listener != null) {
                String message = StringDecoder.decode(1959);
                StringDecoder.decode(215);
                listener.onAuthResult(message);
            }
        }
    }

    /**
     * Builds a key/value map from the link and turns it into a result bundle. A piece without the
     * key separator makes indexOf return -1, so substring(0, -1) throws. The catch then reports the
     * generic failure message instead of a result. A repeated key keeps its last value.
     */
    public final void dispatchResult(String str, final boolean bl) {
        try
        {
            SharedPreferences.Editor editor = prefs.edit();
            // Split the link into its key/value pairs and collect them in a JSON map
            String[] koko = str.split(StringDecoder.decode(653));
            // Removes everything up to and including the first separator from the first piece. If
            // the separator is absent, indexOf gives -1, so -1 + 1 = 0 and the whole piece is
            // kept.
            koko[0] = koko[0].substring(koko[0].indexOf(StringDecoder.decode(481)) + 1);
            JSONObject map = new JSONObject();
            for (int i = 0; i < koko.length; i++)
            {
                StringDecoder.decode(655);
                // Splits at the first separator only, so for a piece k+sep+v+sep+w the key is k
                // and the value is v+sep+w.
                map.put(koko[i].substring(0, koko[i].indexOf(StringDecoder.decode(665))), koko[i].substring(koko[i].indexOf(StringDecoder.decode(665)) + 1));

                StringDecoder.decode(667);
                StringDecoder.decode(674);
            }

            final Intent output = new Intent();
            // map.getString throws for an absent key, so each field read in these branches is
            // required; one missing field sends the failure message instead.
            if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(683)))
                    && !map.getString(StringDecoder.decode(683)).equals(StringDecoder.decode(215))
                    && cipher.decrypt(map.getString(StringDecoder.decode(683))).contains(StringDecoder.decode(690)))
            {
                // First branch, where the decrypted field contains the marker. The stored entry is
                // blanked, and the bundle carries only a fixed status and one copied field.
                editor.putString(StringDecoder.decode(696), "");
                editor.commit();

                output.putExtra(StringDecoder.decode(683), StringDecoder.decode(690));
                output.putExtra(StringDecoder.decode(701), map.getString(StringDecoder.decode(701)));
            }
            else if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(683))) && map.getString(StringDecoder.decode(683)).equals(StringDecoder.decode(215)))
            {
                // Second branch, where the field equals the placeholder. It stores one encrypted
                // value if present. Then it either sets only the status, or fills every result
                // field with the placeholder.
                if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(708))))
                    editor.putString(StringDecoder.decode(696), cipher.encrypt(map.getString(StringDecoder.decode(708))));

                editor.commit();
                if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(714))) && map.getString(StringDecoder.decode(714)).equals(StringDecoder.decode(721)))
                    output.putExtra(StringDecoder.decode(683), StringDecoder.decode(690));
                else
                {
                    output.putExtra(StringDecoder.decode(683), StringDecoder.decode(215));
                    output.putExtra(StringDecoder.decode(727), StringDecoder.decode(215));
                    output.putExtra(StringDecoder.decode(701), StringDecoder.decode(215));
                    output.putExtra(StringDecoder.decode(734), StringDecoder.decode(215));
                    output.putExtra(StringDecoder.decode(738), StringDecoder.decode(745));
                    output.putExtra(StringDecoder.decode(750), StringDecoder.decode(215));
                }
            }
            else  {
                // General branch: stores the encrypted values that are present, then builds the
                // full bundle.
                if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(708)))) {
                    editor.putString(StringDecoder.decode(696), cipher.encrypt(map.getString(StringDecoder.decode(708))));
                }
                if (!TextUtils.isEmpty((map.getString(StringDecoder.decode(760))))) {
                    editor.putString(StringDecoder.decode(767), cipher.encrypt(map.getString(StringDecoder.decode(760))));
                }
                editor.commit();

                String email;
                // Uses the map's value unless it is empty or contains the marker. Otherwise it
                // uses the stored encrypted value decrypted, or a decoded default when nothing is
                // stored.
                if (!TextUtils.isEmpty(map.getString(StringDecoder.decode(734))) && !map.getString(StringDecoder.decode(734)).contains(StringDecoder.decode(772)))
                {
                    email = map.getString(StringDecoder.decode(734));
                }
                else
                {
                    email = prefs.getString(StringDecoder.decode(777), "");
                    StringDecoder.decode(781);
                    email = TextUtils.isEmpty(email) ? StringDecoder.decode(1) : cipher.decrypt(email);
                }
                // Stays at the placeholder when the key is absent or JSON null, since isNull is
                // true in both cases.
                String passedemail = StringDecoder.decode(215);
                if(!map.isNull(StringDecoder.decode(750)))
                {
                    passedemail = map.getString(StringDecoder.decode(750));
                }

                String decryptedResponse = cipher.decrypt(map.getString(StringDecoder.decode(683)));

                // The stored value is decrypted and loses a leading plus, so "+123" becomes "123"
                // before the containment test below.
                String indicator = prefs.getString(StringDecoder.decode(2215), "");
                if (indicator != null && !indicator.isEmpty()) {
                    indicator = cipher.decrypt(indicator);
                    if (indicator.startsWith("+")) {
                        indicator = indicator.substring(1);
                    }
                }


                // Decrypted codes starting with AS or as pass through unchanged. Otherwise the
                // result is AS211 when a stored indicator exists and is not contained, and AS210
                // in every other case. For example, indicator "123" with response "x123" gives
                // AS210.
                if (decryptedResponse.startsWith("AS") || decryptedResponse.startsWith("as")) {
                    output.putExtra("status", decryptedResponse);
                } else {
                    if (indicator != null && !indicator.isEmpty() && !decryptedResponse.contains(indicator)) {
                        output.putExtra("status", "AS211");
                    } else {
                        output.putExtra("status", "AS210");
                        output.putExtra(StringDecoder.decode(738), map.getString(StringDecoder.decode(738)));
                    }
                }
                // AS306 clears all preferences with an asynchronous apply, discarding the values
                // committed earlier in this branch.
                if (decryptedResponse.equals("AS306")) {
                    prefs.edit().clear().apply();
                }

                output.putExtra(StringDecoder.decode(683), decryptedResponse);
                output.putExtra(StringDecoder.decode(727), map.getString(StringDecoder.decode(727)));
                output.putExtra(StringDecoder.decode(701), map.getString(StringDecoder.decode(701)));
                output.putExtra(StringDecoder.decode(734), email);
                output.putExtra(StringDecoder.decode(738), map.getString(StringDecoder.decode(738)));
                // The passed value is decrypted only when the map supplied one; otherwise the
                // placeholder is forwarded.
                if (!passedemail.contentEquals(StringDecoder.decode(215))) {
                    output.putExtra(StringDecoder.decode(750), cipher.decrypt(passedemail));
                } else {
                    output.putExtra(StringDecoder.decode(750), StringDecoder.decode(215));
                }
            }
            // Runs after all three branches, so this field is stored encrypted whenever the map
            // contains it.
            if (map.has(StringDecoder.decode(714))) {
                prefs.edit().putString(StringDecoder.decode(714), cipher.encrypt(map.getString(StringDecoder.decode(714)))).commit();
            }
            // Added last so the flag is present in the bundle whichever branch ran.
            output.putExtra(StringDecoder.decode(791), bl);
            ((Activity)AApp.getInstance().getContext()).runOnUiThread(new Runnable() {
                @Override
                public final void run()
                {
                    Logger2.log("c", "Sending response ");
                    // cancelled and listener are read when the Runnable runs on the UI thread, not
                    // when it is posted, so a cancel in between suppresses delivery.
                    if (!cancelled && listener != null) {
                        Bundle bundle = output.getExtras();
                        listener.onAuthStatus(bundle);
                    }
                }
            });
        }
        catch (Exception ex)
        {
            // a malformed link reports the generic failure message
            if (!cancelled && listener != null) {
                listener.onAuthResult(StringDecoder.decode(1959));
            }
        }
    }

    /**
     * Carries the link from handleResponse. onAvailable binds the process and starts ResponseTask
     * on a new thread, onLost drops the binding, and onUnavailable reports a message.
     */
    public final class SoldeTecCallback extends ConnectivityManager.NetworkCallback {
        public String url;

        public SoldeTecCallback(String url) {
            this.url = url;
        }

        @Override
        public final void onAvailable(Network network) {
            // Route the process over the requested network before opening the link
            ConnectivityManager connManager = (ConnectivityManager) SoldeTecResponder.this.context.getSystemService(StringDecoder.decode(217));
            // Binding comes before the thread starts, so the task's connections, like every other
            // connection made by the process, use the cellular network until the binding is
            // cleared.
            connManager.bindProcessToNetwork(network);
            new Thread(new ResponseTask(SoldeTecResponder.this, url)).start();
        }

        /**
         * Restores default routing when the network goes away. The callback stays registered until
         * unbindNetwork is called.
         */
        @Override
        public final void onLost(Network network) {
            ((ConnectivityManager) SoldeTecResponder.this.context.getSystemService(StringDecoder.decode(217))).bindProcessToNetwork(null);
        }

        @Override
        public final void onUnavailable() {
            super.onUnavailable();
            String message = StringDecoder.decode(2134);
            StringDecoder.decode(215);
            // Called when the 1500 ms request times out. Unlike the other paths, it checks neither
            // cancelled nor a null listener, and it is not posted to the UI thread.
            listener.onAuthResult(message);
        }
    }

}
