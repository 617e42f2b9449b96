package com.kw.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for com.kw:rxbus, which no registry serves: a process-wide event bus on RxJava 2.
 * Events sent from any thread reach the subscribers of their type on the Android main thread.
 */
public class RxBus {
    private static volatile RxBus instance;

    // Serialized, so send() may be called from several threads at once
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Delivers every later event that is an instance of type to onNext, on the main thread,
     * until the returned Disposable is disposed.
     */
    public <T> Disposable register(Class<T> type, Consumer<T> onNext) {
        return bus.ofType(type).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
    }

    public void send(Object event) {
        bus.onNext(event);
    }
}
