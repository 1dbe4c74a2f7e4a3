/*
 * Wraps RxJava timer and interval sources so that callbacks run on the Android main thread through
 * the IRxNext interface. interval and flowableInterval keep their subscription in one static
 * field, which cancel() disposes. The other methods either drop the Disposable or hand it back for
 * the caller to dispose with cancel(Disposable). countDowntimer counts down from a total in fixed
 * steps.
 */
package com.teltadex.kdb.utils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 功能：RxJava定时器的工具类
 * <p>
 * 1 RxJava的 timer()/interval()方法
 * 2 多次定时操作 延时/定时
 * 3 取消 定时操作
 */

public class RxTimerUtil {
    /**
     * Shared by interval and flowableInterval. Each disposes the earlier one before replacing it,
     * so cancel() stops the one running.
     */
    private static Disposable disposable;

    /**
     * 延时操作
     */
    public static void timer(long milliseconds, final IRxNext next) {
        // Not kept in the shared field, so it neither replaces nor disposes a shared task.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });

    }


    /**
     * 延时定时器
     * ps:返回 disposable 由自己处理取消
     */
    public static Disposable timerWhitReturn(long milliseconds, final IRxNext next) {
        // Works like timer but returns the Disposable, so the delayed call can be cancelled before
        // it fires.
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });

    }


    /**
     * 定时操作
     */
    public static void interval(long milliseconds, final IRxNext next) {
        cancel();
        // Ticks carry 0, 1, 2 and so on, and the first arrives after one full period, not at once.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    /**
     * 定时定时器
     * ps:返回 disposable 由自己处理取消
     */
    public static Disposable intervalTask(long milliseconds, final IRxNext next) {
        // Unlike interval, this leaves the shared task running, and the caller owns the returned
        // Disposable.
        return Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }

    /**
     * 定时操作（背压时丢弃多余的事件）
     */
    public static void flowableInterval(long milliseconds, final IRxNext next) {
        cancel();
        // Ticks that arrive while the main-thread stage has not requested more are dropped, not
        // buffered.
        disposable = Flowable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });

    }


    /**
     * 定时定时器(单位:分钟)
     * ps:返回 disposable 由自己处理取消
     */
    public static Disposable whitReturninterval(long time, final IRxNext next) {
        // The period is in minutes: a time of 5 fires first after five minutes, then every five
        // minutes.
        return Observable.interval(time, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }
    /**
     * 定时定时器(单位:毫秒)
     * ps:返回 disposable 由自己处理取消
     */
    public static Disposable whitReturnintervalMill(long time, final IRxNext next) {
        return Observable.interval(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }
                });
    }


    /**
     * 倒计时
     * @param total 总时间(毫秒)
     * @param timer 时间间隔
     * @param next 回调
     * @return Disposable
     */
    public static Disposable countDowntimer(long total, long timer, final IRxNext next) {
        // A one-element array lets the lambdas below share and advance the step count.
        final int[] i = {0};
        // Emits at once, then every timer ms, with values total, total - timer, and so on. take
        // allows total / timer + 1 items. For example, total 5000 and timer 1000 gives 6, ending
        // at 0. A timer of 0 throws ArithmeticException here.
        return Observable.interval(0, timer, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take((total / timer) + 1)
                .map(m -> total - timer * i[0])
                .subscribe(sec -> {
                    if (next != null) {
                        // map reads the step before it is incremented here, and both run on the
                        // main thread. With a null next the step never advances, so every value
                        // equals total.
                        next.doNext(sec);
                        i[0]++;
                    }
                });
    }

    /**
     * Disposes only the shared task from interval or flowableInterval, and leaves the disposables
     * from the other methods running.
     */
    public static void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 取消 定时器
     */
    public static void cancel(Disposable disposable) {
        // The parameter hides the static field, so only the disposable passed in is touched.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
