package com.example.applibrary.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One event bus for the whole app: a tag posted from any RxManager reaches every subscription to
 * that tag. Each screen keeps its own manager and clears it when it goes.
 */
public class RxManager {
    private static final Subject<String> bus = PublishSubject.<String>create().toSerialized();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The consumer gets the tag, on the main thread.
     */
    public void add(final String tag, Consumer<Object> consumer) {
        disposables.add(bus.filter(new Predicate<String>() {
            @Override
            public boolean test(String s) {
                return s.equals(tag);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    }

    public void post(String tag) {
        bus.onNext(tag);
    }

    /**
     * Drops this manager's subscriptions only.
     */
    public void clear() {
        disposables.clear();
    }
}
