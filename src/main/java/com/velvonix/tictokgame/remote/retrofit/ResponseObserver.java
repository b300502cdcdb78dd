/*
 * Deprecated RxJava observer base that routes stream errors to subclasses: an HttpException goes
 * to onHttpError with its status, also stored in responseCode, and anything else to
 * onGenericError.
 */
package com.velvonix.tictokgame.remote.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Observer that reports HTTP errors together with their status code.
 *
 */
@Deprecated
public abstract class ResponseObserver<T> implements Observer<T> {

    /**
     * Must be assigned before subscribing, since onSubscribe adds to it without a null check.
     */
    public CompositeDisposable disposables;
    public int responseCode;

    @Override
    public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Completion triggers no callback; subclasses get results only through onNext.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            HttpException httpException = ((HttpException) throwable);
            responseCode = httpException.response().code();
            onHttpError(throwable, responseCode);
        } else {
            onGenericError(throwable);
        }
    }

    public abstract void onGenericError(Throwable throwable);

    public abstract void onHttpError(Throwable throwable, int errorCode);

}
