/*
 * Flags bursts of clicks or flings: record calls push timestamps into subjects, and each monitor
 * cuts them into windows of eventInterval milliseconds and tells the listener once enough windows
 * are full enough. Events recorded before the matching start call are lost, because a
 * PublishSubject only reaches current subscribers.
 */
package com.cydeno.baazi

import com.cydeno.baazi.remote.BaaziAppConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AutoClickAndFlingDetector(private val listener: AutoClickAndFlingListener) {

    private var clickConfig = BaaziAppConfig.getAutoClickerConfig()
    private var flingConfig = BaaziAppConfig.getFlingClickerConfig()

    private val disposables = CompositeDisposable()

    private val clickSubject = PublishSubject.create<Long>()
    private val flingSubject = PublishSubject.create<Long>()

    /**
     * Counts qualifying windows over the detector's whole life and is never reset.
     */
    private var clickCount: Int = 0
    private var flingCount: Int = 0

    fun recordFling() {
        flingSubject.onNext(System.currentTimeMillis())
    }

    fun recordClick() {
        clickSubject.onNext(System.currentTimeMillis())
    }

    fun dispose() {
        disposables.dispose()
    }

    fun startClickMonitor() {
        // Example with interval 1000, 5 events and 3 cases: a second with 6 clicks makes the count
        // 1, the third such second calls onClickTriggered, and so does every later one. Errors are
        // ignored.
        val disposable = clickSubject
                .subscribeOn(Schedulers.io())
                .buffer(clickConfig.eventInterval, TimeUnit.MILLISECONDS)
                .filter { it.size >= clickConfig.maxNumberOfEventInInterval }
                .filter { ++clickCount >= clickConfig.maxSuchCases }
                .subscribe({
                    listener.onClickTriggered()
                }, {
                })
        disposables.add(disposable)
    }

    fun startFlingMonitor() {
        val disposable = flingSubject
                .subscribeOn(Schedulers.io())
                .buffer(flingConfig.eventInterval, TimeUnit.MILLISECONDS)
                .filter { it.size >= flingConfig.maxNumberOfEventInInterval }
                .filter { ++flingCount >= flingConfig.maxSuchCases }
                .subscribe({
                    listener.onFlingTriggered()
                }, {
                })
        disposables.add(disposable)
    }
}
