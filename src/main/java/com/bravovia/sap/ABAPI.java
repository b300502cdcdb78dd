/*
 * Runs one authentication request from caller input to callback. RequestBuilder checks the input
 * and wraps it in a Request. submit passes it to startRequest, which loads shared preferences,
 * checks the SIM, developer options, emulator and root state, and then calls processRequest.
 * processRequest either reuses a stored reply after a signature check, or calls sendDeviceInfo,
 * whose SessionTask decrypts and stores the server's reply before handing off to RequestProcessor
 * or reportStatus. The public fields of one ABAPI instance carry state between these steps, and
 * results reach the caller through the AuthCallback cast to AApp.AuthListener.
 */
package com.bravovia.sap;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import config.Config;
import auth.AuthCallback;
import logging.Logger2;
import processing.RequestProcessor;
import processing.Scheduler;
import util.BackgroundWorker;
import util.Codec;
import util.SimChecker;
import util.Signer;

/* SDK API */
public class ABAPI{

    //Data Store
    public Context context = AApp.getInstance().getContext();
    /**
     * Null until startRequest or logout assigns it. processRequest calls prefs.edit() at once and
     * sendDeviceInfo reads it, so startRequest must run first.
     */
    public  SharedPreferences prefs;
    /**
     * Created fresh at the start of each processRequest and also used by
     * SessionTask.onPostExecute. Puts made before a failing step stay pending and are written by
     * the next commit.
     */
    public  SharedPreferences.Editor editor;

    /**
     * Encrypts values before they are stored or sent and decrypts stored values and server
     * replies. Its calls can throw, so nearly every use sits inside a try block.
     */
    public Codec crypto = new Codec();
    public RequestProcessor processor = new RequestProcessor();
    public String merchantId = "";
    public String transactionId;
    public String purpose;
    public String flowType;
    /**
     * signature is the caller's value and is compared with Signer.sign output. secretKey comes
     * from the server reply in SessionTask or from storage in processRequest.
     */
    public String signature, secretKey;
    public String msisdn;
    public String savedId;
    public String savedSecondaryId;
    public AuthCallback callback;
    public String extraData = "";
    public String response = "";
    /**
     * Snapshots read in startRequest for processRequest to compare.
     * TelephonyManager.SIM_STATE_UNKNOWN is 0, so if no state is stored this stays 0 and
     * processRequest clears the cached reply.
     */
    public int storedSimState = 0;
    public int storedSimSlot = 0;
    public boolean autoAuthFlag = false;
    public boolean rememberFlag = false;
    /**
     * Set just before each logout call, and logout falls back to "Logout" when it is empty. It
     * keeps its value after the call, so a later logout with no new reason sends the earlier one.
     */
    public String logoutReason = "";
    /**
     * Reset to null on each startRequest and set only on the no-SIM, SIM-not-ready and rooted
     * paths. sendDeviceInfo adds it to the JSON payload only when it is non-null.
     */
    public String errorCode = null;
    /**
     * Created in startRequest. SessionTask.onPostExecute dereferences it, so a SessionTask must
     * only run after startRequest.
     */
    public SimChecker simChecker = null;

    /**
     * Fetches on a background thread using the URL built by sendDeviceInfo, then handles the reply
     * on the UI thread, where it stores the reply's fields and checks the signature.
     */
    public static final class SessionTask extends AsyncTask<Object, Void, Object> {
        /**
         * The constructor sets this to true. When true, a valid reply goes to RequestProcessor;
         * otherwise reportStatus is called instead.
         */
        public boolean isFirstRun;
        public final ABAPI owner;

        @Override
        public final Object doInBackground(final Object[] arg) {
            // arg holds the single URL string; onPostExecute casts the worker's result to String.
            return new BackgroundWorker().run(arg);
        }

        @Override
        public final void onPreExecute() {
        }

        public SessionTask(final ABAPI owner) {
            this.owner = owner;
            this.isFirstRun = true;
        }

        @Override
        public final void onPostExecute(final Object arg) {
            // With no owner there is no callback to reach, so the result is dropped.
            if (owner != null) {
                final String result = ((String) arg);
                boolean isFirstRun = this.isFirstRun;
                // Fallback values used at 116 and 117 when the reply lacks those fields.
                String otherMsisdn = StringDecoder.decode(1374);
                String err = StringDecoder.decode(215);
                // The reply is handled only when a SIM is present and ready. If the device is
                // rooted or developer options are on, nothing is stored and no callback is made.
                if (owner.simChecker.hasSimCard() && owner.simChecker.isSimReady()) {
                    boolean isDevOpEnabled = SimChecker.isDeveloperOptionsEnabled(owner.context);
                    if(isDevOpEnabled || SimChecker.isRooted()) {
                    } else {
                        try {
                            if (result != null) {
                                owner.response = result.trim();
                                StringDecoder.decode(3036);

                                String jsonData = owner.crypto.decrypt(owner.response);
                                StringDecoder.decode(3059);
                                // Decrypted text containing this marker is treated as a server
                                // error: the whole text goes to the callback and nothing is
                                // stored.
                                if (jsonData.contains(StringDecoder.decode(2157))) {
                                    err = jsonData;
                                    StringDecoder.decode(215);
                                    ((AApp.AuthListener) (owner.callback)).onAuthResult(err);
                                    return;
                                }

                                // A parse failure, or a missing field read with getString at 118
                                // or 123, throws JSONException, which the outer catch reports as
                                // the generic error.
                                JSONObject jsonObject = new JSONObject(jsonData);
                                // secretKey is replaced only when the reply carries it; otherwise
                                // the earlier value is used for storage and signing.
                                if (!jsonObject.isNull(StringDecoder.decode(3076))) {
                                    owner.secretKey = jsonObject.getString(StringDecoder.decode(3076));
                                }
                                
                                String cn = (!jsonObject.isNull(StringDecoder.decode(2799)) ? jsonObject.getString(StringDecoder.decode(2799)) : otherMsisdn);
                                String pn = (!jsonObject.isNull(StringDecoder.decode(3083)) ? jsonObject.getString(StringDecoder.decode(3083)) : err);
                                owner.response = (jsonObject.getString(StringDecoder.decode(708)));
                                // pn and the secret key are stored encrypted, while cn, the
                                // response field and the 4338 field are stored as read.
                                owner.editor.putString(StringDecoder.decode(2071), owner.crypto.encrypt(pn));
                                owner.editor.putString(StringDecoder.decode(2799), cn);
                                owner.editor.putString(StringDecoder.decode(2208), owner.crypto.encrypt(owner.secretKey));
                                owner.editor.putString(StringDecoder.decode(696), (owner.response));
                                owner.editor.putString(StringDecoder.decode(4338), jsonObject.getString(StringDecoder.decode(4338)));
                                boolean isValidate = false;
                                // commit writes synchronously before the signature check, so the
                                // values stay stored whatever the check's result.
                                owner.editor.commit();

                                try {
                                    // The expected signature is Signer.sign over merchantId
                                    // directly followed by transactionId. For example, "M1" and
                                    // "T9" are signed as "M1T9", and the result must equal the
                                    // caller's signature exactly.
                                    String validateKey = Signer.sign(owner.secretKey, owner.merchantId + owner.transactionId);
                                    isValidate = validateKey.contentEquals(owner.signature);
                                } catch (Exception e) {
                                    err = StringDecoder.decode(1959);
                                    StringDecoder.decode(215);
                                    ((AApp.AuthListener) (owner.callback)).onAuthResult(err);
                                    return;
                                }

                                if (isValidate) {
                                    if (isFirstRun) {
                                        // The reply's response field is handed over, and the fifth
                                        // argument true marks it as fresh from the server;
                                        // processRequest passes false for a stored reply.
                                        owner.processor.process(owner.merchantId, owner.transactionId, owner.response, owner.purpose, true, owner.flowType, owner.callback, owner.autoAuthFlag, owner.rememberFlag, owner.extraData);
                                    } else {
                                        // merchantId is passed as reportStatus's first parameter,
                                        // which that method calls log.
                                        owner.reportStatus(owner.merchantId, owner.transactionId, owner.secretKey);
                                    }
                                } else {
                                    err = StringDecoder.decode(3092);
                                    StringDecoder.decode(215);
                                    ((AApp.AuthListener) (owner.callback)).onAuthResult(err);
                                }
                            } else {
                                // A null result means the background fetch produced nothing
                                // usable.
                                err = StringDecoder.decode(2110);
                                StringDecoder.decode(215);
                                ((AApp.AuthListener) (owner.callback)).onAuthResult(err);
                            }
                        } catch (Exception e) {
                            err = StringDecoder.decode(1959);
                            StringDecoder.decode(215);
                            ((AApp.AuthListener) (owner.callback)).onAuthResult(err);
                        }
                    }
                }
            }
        }
    }




    /**
     * Holds the RequestData that build has checked; submit reads its fields directly.
     */
    public static class Request {

        public RequestData data;

        public Request(RequestData data) {
            this.data = data;
        }


    }

    /**
     * Mutable holder filled by RequestBuilder. Its secretKey field holds the AuthCallback read
     * from AApp in build, not a key. requestCode is -1 unless set, and the booleans default to
     * false.
     */
    public static final class RequestData {


        public ORC callback;

        public String merchantId;

        public String authFlow;

        public String transactionId;

        public String signature;

        public String purpose;

        public String extraData;

        public boolean autoAuth;
        public boolean rememberDevice;

        public int requestCode = -1;

        public AuthCallback secretKey;


    }


    /**
     * Fluent builder: each setter writes into one shared RequestData and returns this, and build
     * checks the result.
     */
    public static class RequestBuilder {

        public RequestData data;

        public RequestBuilder() {
            data = new RequestData();
        }


        /**
         * set the auto authenticate mode
         *
         * @param autoAuthentication auto authentication mode
         * @return the request builder instance
         */
        public RequestBuilder setAutoAuth(boolean autoAuthentication) {
            data.autoAuth = autoAuthentication;
            return this;
        }


        /**
         * set the auth flow, either yes or no
         *
         * @param authFlow authentication mode
         * @return the request builder instance
         */
        public RequestBuilder setAuthFlow(String authFlow) {
            data.authFlow = authFlow;
            return this;
        }


        /**
         * set (SDKs') merchant id for the request
         *
         * @param merchantId merchant id
         * @return the request builder instance
         */
        public RequestBuilder setMerchantId(String merchantId) {
            data.merchantId = merchantId;
            return this;
        }

        

        /**
         * set response callback for the request
         *
         * @param callback callback object
         * @return the request builder instance
         */
        public RequestBuilder setCallback(ORC callback){
            data.callback = callback;
            return this;
        }

        /**
         * set purpose for the request
         *
         * @param purpose purpose text
         * @return the request builder instance
         */
        public RequestBuilder setPurpose(String purpose) {
            data.purpose = purpose;
            return this;
        }


        /**
         * Optionally set extra data for the request
         *
         * @param extraData extra meta data needs to be sent with the request
         * @return the request builder instance
         */
        public RequestBuilder setExtraData(String extraData) {
            data.extraData = extraData;
            return this;
        }


        /**
         * set request code for the request
         *
         * @param requestCode request code
         * @return the request builder instance
         */
        public RequestBuilder setRequestCode(int requestCode) {
            data.requestCode = requestCode;
            return this;
        }

        
        /**
         * set signature for the request
         *
         * @param signature signature
         * @return the request builder instance
         */
        public RequestBuilder setSignature(String signature) {
            data.signature = signature;
            return this;
        }
        /**
         * set transactionId for the request
         *
         * @param transactionId unique request id
         * @return the request builder instance
         */
        public RequestBuilder setTransactionId(String transactionId) {
            data.transactionId = transactionId;
            return this;
        }

        /**
         * validate all the data and build the Request object
         *
         * @return Request object containing required data
         * @throws IllegalArgumentException if any of the mandatory data objects are missing or invalid
         */
        public Request build() {
            // callback, merchantId, transactionId, signature and purpose are mandatory. An empty
            // string fails the same way as null.
            if (data.callback == null) {
                throw new IllegalArgumentException("Missing mandatory callback argument");
            }



            if (data.merchantId == null || data.merchantId.isEmpty()) {
                throw new IllegalArgumentException("Invalid MerchantID argument");
            }

            if (data.transactionId == null || data.transactionId.isEmpty()) {
                throw new IllegalArgumentException("Invalid TransactionID argument");
            }

            if (data.signature == null || data.signature.isEmpty()) {
                throw new IllegalArgumentException("Invalid signature argument");
            }

            if (data.purpose == null || data.purpose.isEmpty()) {
                throw new IllegalArgumentException("Invalid Purpose argument");
            }

            // extraData is optional and becomes "" so that later string use never sees null.
            if(data.extraData == null){
                data.extraData = "";
            }

            // A missing authFlow defaults to "no". Only yes or no in any case passes, so "YES" is
            // accepted and "maybe" throws.
            if (data.authFlow == null || data.authFlow.isEmpty()) {
                data.authFlow = "no";
            }

            if (data.authFlow.equalsIgnoreCase("yes") || data.authFlow.equalsIgnoreCase("no")){
            }  else {
                throw new IllegalArgumentException("Invalid auth flow argument value. Only yes or no allowed");
            }


            // The listener is registered with AApp before getCallback is read, and the value read
            // becomes the callback that submit later passes on.
            AApp.getInstance().setListener(data.callback);
            data.secretKey = AApp.getInstance().getCallback();

            return new Request(data);
        }
    }

    /**
     * Reads the request state, discards the cached reply when the SIM or stored ids changed, then
     * reuses a valid cached reply or starts a new device-info request. Every failure is reported
     * to the callback, never thrown.
     */
    public final void processRequest(String inMerchantId, String inTransactionId, boolean flagRemember, String flowType, final AuthCallback callback, boolean autoAuth, String irMsisdn, String signature, int requestCode) {

        editor = prefs.edit();

        try {
            // If the stored status decrypts to a set value, the request stops with an error
            // callback. A decrypt failure is ignored and the request goes on.
            String value = prefs.getString(StringDecoder.decode(714),  "");
            if (value.isEmpty()) value = "";
            else value = crypto.decrypt(value);
            if (StringDecoder.decode(721).equals(value)) {
                String err = StringDecoder.decode(2134);
                ((AApp.AuthListener) callback).onAuthResult(err);
                return;
            }
        }catch (Exception e){

        }

        // The request code and transaction id are stored now so that sendDeviceInfo and later runs
        // can read them back.
        editor.putInt(StringDecoder.decode(4481), requestCode);
        editor.putString((StringDecoder.decode(727)),  inTransactionId);
        try {
            editor.putString(StringDecoder.decode(2215),  crypto.encrypt(irMsisdn));
            editor.commit();
        }catch (Exception e){

        }

        // Remembering the device stores an encrypted constant and a boolean flag; an encrypt
        // failure skips both silently.
        if(flagRemember) {
            try {
                editor.putString(StringDecoder.decode(235),  crypto.encrypt( StringDecoder.decode(230)));
                editor.putBoolean(StringDecoder.decode(2778),  true);
                editor.commit();
            }catch (Exception e){

            }
        }

        // A matching running process only triggers a Toast; the request carries on either way.
        boolean isProcessRunning = isProcessRunning(context);
        if(isProcessRunning){
            Toast.makeText(context, StringDecoder.decode(3299), Toast.LENGTH_LONG).show();
        }

        merchantId = inMerchantId;
            transactionId = inTransactionId;
            // purpose is set to a constant from StringDecoder, not to the caller's value, and it
            // is this constant that is stored and sent on.
            purpose = (StringDecoder.decode(974));
            ABAPI.this.callback = callback;
            ABAPI.this.flowType = flowType;
            autoAuthFlag = autoAuth;
            rememberFlag = flagRemember;
            ABAPI.this.signature = signature;
            ABAPI.this.msisdn = irMsisdn;

            StringDecoder.decode(3344);

            // Current values are read again from storage and compared below with the snapshots
            // taken in startRequest.
            String currentId = prefs.getString(StringDecoder.decode(433), "");
            String currentSecondaryId = prefs.getString(StringDecoder.decode(439), "");
            StringDecoder.decode(3356);
            StringDecoder.decode(3369);
            int simState = prefs.getInt(StringDecoder.decode(451), TelephonyManager.SIM_STATE_UNKNOWN);
            int simSlot = prefs.getInt(StringDecoder.decode(460), 0);

            try {
                // Left pending in the editor; the next commit writes it.
                editor.putString(StringDecoder.decode(2201),  crypto.encrypt(purpose));
            }catch (Exception e){

            }

            // The id and SIM comparisons run only with READ_PHONE_STATE. Without it, a cached
            // reply is never discarded here.
            boolean hasPermission = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
            if (hasPermission) {
                String logMsg;
                // logMsg is non-null when no id was saved, the saved id differs, or a non-empty
                // secondary id differs. In each case the cached reply and its companion key are
                // cleared.
                if (TextUtils.isEmpty(savedId)) logMsg = StringDecoder.decode(3385);
                else if (!currentId.contentEquals(savedId)) logMsg = StringDecoder.decode(3398);
                else if (!TextUtils.isEmpty(currentSecondaryId) && !currentSecondaryId.contentEquals(savedSecondaryId))
                    logMsg = StringDecoder.decode(3407);
                else
                    logMsg = null;
                if (logMsg != null) {
                    editor.putString(StringDecoder.decode(3394), "");
                    editor.putString(StringDecoder.decode(696), "");
                    editor.commit();
                }


                // Clears the cache when no SIM state was stored, the state changed, or a nonzero
                // slot differs. For example, stored state 5 and slot 1 against current state 5 and
                // slot 0 keeps the cache, while current slot 2 clears it.
                if (storedSimState == 0 || simState != storedSimState || (simSlot != 0 && simSlot != storedSimSlot)){
                    editor.putString(StringDecoder.decode(3394), "");
                    editor.putString(StringDecoder.decode(696), "");
                    editor.commit();
                }

            }

            // An empty value means no usable cached reply, which sends control to sendDeviceInfo
            // at 503.
            String msdata = prefs.getString(StringDecoder.decode(696), "");
            prefs.getString(StringDecoder.decode(767), "");
            StringDecoder.decode(3416);

            // The merchant id is persisted so that logout can send it after these fields have
            // changed.
            editor.putString( StringDecoder.decode(3441) , merchantId);
            editor.commit();

            // The results are discarded, but a decrypt failure here still jumps to the generic
            // error at 505.
            try {
                crypto.decrypt(prefs.getString(StringDecoder.decode(235), ""));
                crypto.decrypt(prefs.getString(StringDecoder.decode(421), ""));
                crypto.decrypt(prefs.getString(StringDecoder.decode(427), ""));
                StringDecoder.decode(2080);
                StringDecoder.decode(3445);
                StringDecoder.decode(3456);

                if (! TextUtils.isEmpty(msdata)) {
                    // Queued Scheduler messages with code 12121 are removed before the cached
                    // reply is reused.
                    Scheduler.getInstance().removeMessages(12121);
                    secretKey = crypto.decrypt(prefs.getString(StringDecoder.decode(2208), ""));
                    response = crypto.decrypt(msdata);
                    StringDecoder.decode(3467);
                    boolean isValidate = false;
                    try {
                        // Uses the same rule as SessionTask: Signer.sign over merchantId followed
                        // by transactionId must equal the caller's signature.
                        String validateKey = Signer.sign(secretKey,  (merchantId + transactionId));
                        isValidate = validateKey.contentEquals(ABAPI.this.signature);
                    } catch (Exception e) {
                        String err = (StringDecoder.decode(1959));
                        StringDecoder.decode(215);
                        ((AApp.AuthListener) ABAPI.this.callback).onAuthResult(err);
                        return;
                    }
                    if (isValidate) {
                        String otpValidate = prefs.getString(StringDecoder.decode(767), null);
                        String c = flowType;
                        // A stored value longer than one character forces the flow to "YES". For
                        // example, "1" keeps flowType while "12" gives YES, and null keeps
                        // flowType.
                        if (otpValidate != null && !(1 >= otpValidate.length())) {
                            c = "YES";
                        }
                        // The stored form msdata is passed, not the decrypted response, with false
                        // marking a reused reply.
                        processor.process(merchantId, transactionId, msdata, (purpose), false, c, ABAPI.this.callback, autoAuthFlag, rememberFlag, extraData);
                    } else {
                        String err = (StringDecoder.decode(3092));
                        StringDecoder.decode(215);
                        ((AApp.AuthListener) callback).onAuthResult(err);
                    }
                } else {
                    sendDeviceInfo();
                }
            } catch (Exception e) {
                String err = (StringDecoder.decode(1959));
                StringDecoder.decode(215);
                ((AApp.AuthListener) callback).onAuthResult(err);
            }
        return;
    }

    /**
     * Entry point from submit; the parameter named secretKey is the caller's callback. It checks
     * the number and device state, then either calls processRequest or reports an error, and on
     * some error paths it does both.
     */
    public final void startRequest(String merchantId, String transactionId, boolean autoAuth,String authFlow,final AuthCallback secretKey, boolean rememberDevice,String msisdn,String signature,int requestCode,String extraData){


        this.extraData = extraData;

        Logger2.log("ABAPI", "Processing request");

        // Opens the private preference file that every later step reads. It must come before
        // processRequest, which uses prefs at once.
        prefs = context.getSharedPreferences(StringDecoder.decode(643), Context.MODE_PRIVATE);

        String pmsisdn  = prefs.getString(StringDecoder.decode(4308),null);
        if (msisdn !=null ){
            String tmsisdn = msisdn;
            // Only the last ten characters are compared, so "919876543210" becomes "9876543210".
            // Shorter input is kept whole.
            if(10 < msisdn.length()){
                tmsisdn = msisdn.substring(msisdn.length() - 10 );
            }
            try {
                // A different stored number logs out, which clears all preferences. The new number
                // is then written by a later apply, so it stays stored.
                if(pmsisdn!=null && !pmsisdn.isEmpty() && !crypto.decrypt(pmsisdn).equalsIgnoreCase(tmsisdn)){
                    logoutReason = "Number Changed";
                    logout();
                }
                prefs.edit().putString(StringDecoder.decode(4308),
                        crypto.encrypt(tmsisdn)).apply();
            }catch (Exception e){}
        }

        // Read after any logout above, so after a number change these take their defaults, for
        // example a SIM state of 0.
        savedId = prefs.getString(StringDecoder.decode(433), "");
        savedSecondaryId = prefs.getString(StringDecoder.decode(439), "");
        StringDecoder.decode(3534);
        StringDecoder.decode(3544);
        storedSimState = prefs.getInt(StringDecoder.decode(451), TelephonyManager.SIM_STATE_UNKNOWN);
        storedSimSlot = prefs.getInt(StringDecoder.decode(460), 0);
        StringDecoder.decode(368);
        boolean flag = false;

        boolean hasPermission = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            flag = true;
        }
        try {
            StringDecoder.decode(3556);
            simChecker = new SimChecker();
            errorCode = null;
            String err;
           // With no SIM or SIM not ready, the code sets errorCode, logs out, still runs
           // processRequest and then also sends the error to the callback. With the cache cleared,
           // processRequest goes on to sendDeviceInfo unless it stops earlier, and errorCode
           // travels in the payload.
           if (flag && ! simChecker.hasSimCard()) {
               errorCode = (StringDecoder.decode(1953));
               logoutReason = "No Active SIM";
               logout();
               processRequest(merchantId, transactionId, rememberDevice, authFlow, secretKey, autoAuth, msisdn, signature, requestCode);
               err = (StringDecoder.decode(1953));
           }  else if (flag && !simChecker.isSimReady()) {
               errorCode = (StringDecoder.decode(1947));
               logoutReason = "SIM Not Ready";
               logout();
               processRequest(merchantId, transactionId, rememberDevice, authFlow, secretKey, autoAuth, msisdn, signature, requestCode);
               err = (StringDecoder.decode(1947));
            }  else if(flag && SimChecker.isDeveloperOptionsEnabled(context)){
               err = (StringDecoder.decode(1941));
            } else if(!simChecker.isEmulator(context)){
                if(SimChecker.isRooted()){
                    errorCode = (StringDecoder.decode(1929));
                    logoutReason = "Rooted Device";
                    logout();
                    processRequest(merchantId, transactionId, rememberDevice, authFlow, secretKey, autoAuth, msisdn, signature, requestCode);
                    err = (StringDecoder.decode(1929));
                }  else {
                    processRequest(merchantId, transactionId, rememberDevice, authFlow, secretKey, autoAuth, msisdn, signature, requestCode);
                    return;
                }
            } else {
               err = (StringDecoder.decode(1935));
           }
            // Reached by every error branch, so err is always assigned before this call.
            StringDecoder.decode(215);
            ((AApp.AuthListener) secretKey).onAuthResult(err);


        }catch (Exception e){
            String err = (StringDecoder.decode(1959));
            StringDecoder.decode(215);
            ((AApp.AuthListener) secretKey).onAuthResult(err);
        }

    }

    /**
     * In debug mode both permissions must be granted, or the callback gets an error and nothing
     * starts. Otherwise the request data are passed positionally to startRequest.
     */
    public void submit(Request request) {
        String requiredPermission = StringDecoder.decode(2007);
        if(Config.debugMode && (context.checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(StringDecoder.decode(2043)) != PackageManager.PERMISSION_GRANTED)){
            String err = (StringDecoder.decode(4134));
            StringDecoder.decode(215);
            ((AApp.AuthListener) request.data.secretKey).onAuthResult(err);
        }else {
            startRequest(request.data.merchantId, request.data.transactionId, request.data.autoAuth, request.data.authFlow, request.data.secretKey, request.data.rememberDevice, request.data.extraData, request.data.signature, request.data.requestCode, request.data.purpose);
        }
    }


    /**
     * Runs the background worker and discards its result.
     */
    public static final class DefaultTask extends AsyncTask<Object, Void, Object> {
        @Override
        public final Object doInBackground(final Object[] arg) {
            return new BackgroundWorker().run(arg);
        }


        @Override
        public final void onPreExecute() {
        }

        @Override
        public final void onPostExecute(final Object result) {
            }
    }


    /**
     * Used by logout; the worker's result is discarded, so a failed logout call is not reported.
     */
    public static final class LogoutTask extends AsyncTask<Object, Void, Object> {
        @Override
        public final Object doInBackground(final Object[] arg) {
            return new BackgroundWorker().run(arg);
        }

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final void onPostExecute(final Object result) {
        }
    }

    /**
     * Passes the worker's string result unchanged to the owner's current callback.
     */
    public static final class CallbackTask extends AsyncTask<Object, Void, Object> {
        public final ABAPI owner;

        @Override
        public final Object doInBackground(final Object[] arg) {
            return new BackgroundWorker().run(arg);
        }

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final void onPostExecute(final Object arg) {
            if (owner != null) {
                final String result = ((String) arg);
                StringDecoder.decode(3584);

                AuthCallback callback = owner.callback;
                StringDecoder.decode(215);
                ((AApp.AuthListener) callback).onAuthResult(result);
            }
        }

        public CallbackTask(final ABAPI owner) {
            this.owner = owner;
        }
    }



    /**
     * Builds a status URL, signs its fields with validationKey and sends it through CallbackTask,
     * which returns the server's text to the callback. Any exception is swallowed, so no callback
     * happens then.
     */
    public final void reportStatus(String log,  String transactionId, String validationKey) {
        try {

            String status = "0";
            String divNum = StringDecoder.decode(3611);
            String fp = StringDecoder.decode(772);
            String simBrand = StringDecoder.decode(772);
            String simModelNum = StringDecoder.decode(772);
            String simOperator = StringDecoder.decode(772);
            String simNet = StringDecoder.decode(772);
            String trust = StringDecoder.decode(772);
            String deviceSer = StringDecoder.decode(772);
            String risk = StringDecoder.decode(3613);
            String simBrandId = StringDecoder.decode(772);
            String cellOperator = StringDecoder.decode(772);
            String mccMnc = StringDecoder.decode(772);
            String deviceId = StringDecoder.decode(772);
            String deviceModel = StringDecoder.decode(772);
            String simSerial = StringDecoder.decode(772);
            String deviceId2 = null;

            // With divNum d this gives "0" + d + "0".
            status = status + divNum + status;

            // The current time in milliseconds serves as the nonce, so each call signs different
            // text.
            String nonce = String.valueOf(System.currentTimeMillis());
            String secret = transactionId + nonce;
                secret += status;
                // The signed text runs transactionId, nonce, status, then the fields in this
                // order, with log between simOperator and simNet. deviceId2 is null and
                // concatenates as "null".
                secret = secret + fp + simBrand + simModelNum + simOperator + log + simNet + trust + deviceSer + risk + simBrandId + cellOperator + mccMnc + deviceId2 + deviceId + deviceModel + simSerial;

                StringDecoder.decode(3730);
                StringDecoder.decode(3748);
                (new CallbackTask(this)).execute(crypto.decrypt(StringDecoder.decode(3760))
                        + StringDecoder.decode(481) + StringDecoder.decode(3619) + transactionId
                        + StringDecoder.decode(2342) + nonce + StringDecoder.decode(3626) + status
                        + StringDecoder.decode(3633) + fp + StringDecoder.decode(3639) + simBrand
                        + StringDecoder.decode(3648) + simModelNum + StringDecoder.decode(3654) + simOperator
                        + StringDecoder.decode(3660) + log + StringDecoder.decode(1731) + simNet
                        + StringDecoder.decode(3666) + trust + StringDecoder.decode(1724) + deviceSer
                        + StringDecoder.decode(3672) + Signer.sign(validationKey, secret) + StringDecoder.decode(3678) + risk
                        + StringDecoder.decode(3688) + simBrandId + StringDecoder.decode(3695) + cellOperator
                        + StringDecoder.decode(3701) + deviceId2 + StringDecoder.decode(3708) + deviceId
                        + StringDecoder.decode(3713) + deviceModel + StringDecoder.decode(3718) + simSerial
                        + StringDecoder.decode(3723) + mccMnc);
            } catch(Exception e){
            }
    }

    /**
     * A Request built with null data; submit would fail on it.
     */
    public static class RabRequest extends Request {


        /**
         * Protected, so only subclasses and this package can create one.
         */
        protected RabRequest() {
            super(null);

        }
    }

    /**
     * Creates an empty RequestData only; it has no setters or build step.
     */
    public static class RabReqBuilder {

        public RequestData data;

        public RabReqBuilder() {
            data = new RequestData();
        }
    }

     /**
      * Returns true when any running process name contains the given substring. The loop does not
      * stop at the first match.
      */
     public static boolean isProcessRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(3493));
        List<ActivityManager.RunningAppProcessInfo> info = activityManager.getRunningAppProcesses();

        boolean isAbrRunning = false;

        for(ActivityManager.RunningAppProcessInfo aInfo : info){
            StringDecoder.decode(3502);
            if(aInfo.processName.contains(StringDecoder.decode(3526))){
                isAbrRunning = true;
            }
        }

        return isAbrRunning;
    }

    /**
     * Queues a logout call carrying a secure-settings value, the stored merchant id and the
     * reason, then clears every stored preference.
     */
    public void logout() {

        Logger2.log("ABAPI", "logout");

            prefs = context.getSharedPreferences(StringDecoder.decode(643), Context.MODE_PRIVATE);
            try {

                String log = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(357));

            if(logoutReason.isEmpty()){
                logoutReason = "Logout";
            }

            new LogoutTask().execute(crypto.decrypt(StringDecoder.decode(4352))
                    + StringDecoder.decode(481)  +  StringDecoder.decode(1714)
                    + log
                    + StringDecoder.decode(4275) + prefs.getString(StringDecoder.decode(3441), merchantId) + StringDecoder.decode(4281) + logoutReason);
            }catch (Exception e){

            }

        // Runs even when building the URL failed. The task already holds its URL, so clearing does
        // not change what is sent.
        prefs.edit().clear().apply();
    }

    /**
     * Send Device Details to Server
     */
    public final void sendDeviceInfo() {
        // Gathers location, device details and stored state into a JSON payload, encrypts it into
        // a URL and starts a SessionTask whose reply finishes the request.
        String latLong = "";

        double latitude = 0.0;
        double longitude = 0.0;

        try {

            boolean hasPermission = (context.checkSelfPermission(StringDecoder.decode(2236)) ==
                    PackageManager.PERMISSION_GRANTED);
            if (hasPermission) {
                LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(2276));
                Location location = locationManager.getLastKnownLocation(StringDecoder.decode(2285));
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                // With permission but no last known fix, both values stay 0.0. Without permission,
                // latLong is "".
                latLong += latitude + StringDecoder.decode(2289) + longitude;
            } else {
                latLong = "";
            }

        } catch (Exception e) {

        }

        String manufacturer = "", model = "", version = "", devId = "";
        try {
            // The first decrypt failure leaves that value and all later ones as "".
            manufacturer = crypto.decrypt(prefs.getString(StringDecoder.decode(397), ""));
            model = crypto.decrypt(prefs.getString(StringDecoder.decode(405), ""));
            devId = crypto.decrypt(prefs.getString(StringDecoder.decode(401), ""));
            version = crypto.decrypt(prefs.getString(StringDecoder.decode(477), ""));
            crypto.decrypt(prefs.getString(StringDecoder.decode(469), ""));
        }catch (Exception e){
        }



        // Joins the stored device fields with the platform SDK level and the package name.
        String deviceInfo = StringDecoder.decode(1714) + manufacturer + StringDecoder.decode(1724) + model + StringDecoder.decode(1731) + devId
                + StringDecoder.decode(1738) + version + StringDecoder.decode(2227) + Build.VERSION.SDK_INT
                + StringDecoder.decode(1746) + context.getPackageName();

        StringDecoder.decode(3098);
        StringDecoder.decode(3115);
        StringDecoder.decode(3129);

        // Locale.US keeps the digits and names of the timestamp independent of the device
        // language.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(2752), Locale.US);
        Calendar calendar = Calendar.getInstance();
        String timestamp = format.format(calendar.getTime());

        String jsonData = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(3148), deviceInfo);
            jsonObject.putOpt(StringDecoder.decode(3151), timestamp);
            jsonObject.put(StringDecoder.decode(3155), merchantId);
            jsonObject.put(StringDecoder.decode(4291), transactionId);
            jsonObject.put(StringDecoder.decode(4300), extraData);
            try {
                // A one-shot flag: when the stored status matches, it is reset to "" and a numeric
                // field is added.
                String value = prefs.getString(StringDecoder.decode(714),  "");
                if (value.isEmpty()) value = "";
                else value = crypto.decrypt(value);
                if (StringDecoder.decode(2134).equals(value)) {
                    prefs.edit().putString(StringDecoder.decode(714),  "").commit();
                    jsonObject.put(StringDecoder.decode(2071), Integer.parseInt(StringDecoder.decode(2108)));
                }
            }catch (Exception e){

            }
            jsonObject.put(StringDecoder.decode(4308), msisdn);
            jsonObject.put(StringDecoder.decode(4300) , extraData);
            // The request code saved in processRequest, or 0 if none is stored.
            jsonObject.put(StringDecoder.decode(4481),prefs.getInt(StringDecoder.decode(4481),0));
            if(errorCode != null){
                jsonObject.put(StringDecoder.decode(714) , errorCode);
            }

            jsonObject.put(StringDecoder.decode(4315), prefs.getInt(StringDecoder.decode(445), 1));
            try {
                // Each decrypt failure skips the remaining user, fp and mode fields.
                String user = crypto.decrypt(prefs.getString(StringDecoder.decode(235), ""));
                jsonObject.put(StringDecoder.decode(4322), user);
                String fp = crypto.decrypt(prefs.getString(StringDecoder.decode(421), ""));
                jsonObject.put(StringDecoder.decode(4328), fp);
                String mode = crypto.decrypt(prefs.getString(StringDecoder.decode(427), ""));
                jsonObject.put(StringDecoder.decode(4333) ,mode);
            }catch (Exception e){

            }

            jsonData = jsonObject.toString();
        } catch (JSONException e) {
            // After this error callback jsonData stays "", and the request below is still built
            // and sent.
            String err = (StringDecoder.decode(1959));
            StringDecoder.decode(215);
            ((AApp.AuthListener) callback).onAuthResult(err);
        }

        try {
            String root = crypto.decrypt(StringDecoder.decode(3159));
            // The URL is the decrypted root, a separator, the encrypted JSON, another separator
            // and latLong.
            String urlString = root + StringDecoder.decode(3288) + crypto.encrypt(jsonData) + StringDecoder.decode(2365) + latLong;
            // A fresh SessionTask has isFirstRun true, so a valid reply goes to RequestProcessor.
            new SessionTask(ABAPI.this).execute(urlString);
        } catch (Exception e) {
            String err = (StringDecoder.decode(1959));
            StringDecoder.decode(215);
            ((AApp.AuthListener) callback).onAuthResult(err);
        }
    }
}
