/*
 * Turns each retrofit Response emitted by an RxJava stream into subclass callbacks: a 200 body
 * goes to onResponseData then onResponseLoaded, code 360 and 460 with a deep-link header go to
 * onBlocked, and other codes and stream errors go to onHttpError or onGenericError. The
 * subscription joins a shared CompositeDisposable so its owner can dispose it.
 */
package com.velvonix.tictokgame.remote.retrofit;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.velvonix.tictokgame.AnalyticEvent;
import com.velvonix.tictokgame.AnalyticEventParam;
import com.velvonix.tictokgame.BlockerResponse;
import com.velvonix.tictokgame.GsonObjectProviderKt;
import com.velvonix.tictokgame.utils.AnalyticsEvent;
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError;
import com.velvonix.tictokgame.utils.EventX;
import com.cydeno.logger.WLogger;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base observer for handle responses status codes
 *
 */
public abstract class BaseResponseCodeObserver<T> implements Observer<Response<T>> {

    public static final String TAG = "BaseResponseCodeObserver";
    /**
     * Last status set by onNext or by an HttpException in onError; the 101010 path leaves it
     * unchanged.
     */
    public int responseCode;
    public CompositeDisposable disposables;

    public BaseResponseCodeObserver(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A null set is allowed; the subscription is then simply not tracked.
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onNext(Response<T> response) {
        if (response != null) {
            this.responseCode = response.code();
            // Only exactly 200 counts as data; a 201 or 204 falls to the error branches, e.g.
            // onHttpError(..., 204).
            final boolean isRequestedDataAvailable = responseCode == 200;
            if (isRequestedDataAvailable) {
                // Both callbacks get the same body, in this order.
                onResponseData(response.body());
                onResponseLoaded(response.body());
            } else {
                try {
                    if (responseCode == 360) {
                        // Parses the error body JSON into a BlockerResponse, posts its analytics
                        // event, then hands it on; a failure reading the body lands in the
                        // IOException handler.
                        BlockerResponse blockerResponse = GsonObjectProviderKt.getGson().fromJson(response.errorBody().string(), BlockerResponse.class);
                        trackBlockerEvent(blockerResponse);
                        onBlocked(blockerResponse, response);
                    } else if (responseCode == 460) {
                        // A 460 is treated as blocked only with an x-deep-link header, wrapped in
                        // a BlockerResponse; without it the 460 goes to onHttpError.
                        String deeplinkString = response.headers().get("x-deep-link");
                        if (deeplinkString == null) {
                            onHttpError(new HttpException(response), responseCode);
                        } else {
                            onBlocked(new BlockerResponse(deeplinkString), response);
                        }

                    } else {
                        onHttpError(new HttpException(response), responseCode);
                    }
                } catch (IOException ie) {
                    // Reached when reading the error body fails, reported with the original
                    // status.
                    onHttpError(new HttpException(response), responseCode);
                }
            }
        } else {
            // A null response calls no subclass callback; only a debug log is written, with the
            // message supplied by method reference.
            WLogger.tag(TAG).d(BaseResponseCodeObserver::nullResponseMessage);
        }
    }

    /**
     * Posts one analytics event from the blocker's event details, if any; the Bundle stays null
     * when there are no params, and a repeated param key keeps its last value.
     */
    public final void trackBlockerEvent(BlockerResponse blockerResponse) {
        if (blockerResponse.getEventDetails() != null) {
            AnalyticEvent eventDetails = blockerResponse.getEventDetails();
            Bundle eventBundle = null;
            if (eventDetails.getEventParams() != null) {
                eventBundle = new Bundle();
                for (AnalyticEventParam param : eventDetails.getEventParams()) {
                    eventBundle.putString(param.getParamKey(), param.getParamVal());
                }
            }
            EventX.post(new AnalyticsEvent(eventDetails.getEventName(), eventBundle));
        }
    }

    public static String nullResponseMessage() {
        return "Response Value null";
    }

    /**
     * Called first with the body of a 200 response
     */
    public abstract void onResponseData(T data);

    /**
     * Called after onResponseData with the same body
     */
    public abstract void onResponseLoaded(T data);

    public abstract void onBlocked(BlockerResponse data, Response<T> response);


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            HttpException httpException = ((HttpException) throwable);
            this.responseCode = httpException.response().code();
            onHttpError(throwable, responseCode);
        } else if (throwable instanceof IllegalArgumentException) {
            // Argument errors are posted as a Graceful_error analytics event with the message as
            // reason and as a crash log, then reported to onHttpError with the fixed code 101010.
            Bundle bundle = new Bundle();
            bundle.putString("reason", throwable.getMessage());
            EventX.post(new AnalyticsEvent("Graceful_error", bundle));
            EventX.post(new CrashlyticsEventLogError(throwable, null));
            onHttpError(throwable, 101010);
        } else {
            onGenericError(throwable);
        }
    }

    public abstract void onGenericError(Throwable throwable);

    /**
     * Handle any exception of the HttpException group
     *
     * @param throwable is the exception itself
     * @param errorCode is the HTTP status code, or 101010 for an IllegalArgumentException
     */
    public abstract void onHttpError(@NonNull Throwable throwable, int errorCode);


}
