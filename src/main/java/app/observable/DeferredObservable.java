/*
 * An RxJava Observable whose subclasses supply two hooks: emitTo runs for each subscriber, then
 * produce supplies a value pushed with onNext. asObservable gives a view whose subscribers get
 * only emitTo.
 */
package app.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class DeferredObservable<T> extends Observable<T> {
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        emitTo(observer);
        observer.onNext(produce());
    }

    public abstract T produce();

    public final Observable<T> asObservable() {
        return new ObservableWrapper();
    }

    public abstract void emitTo(Observer<? super T> observer);

    public final class ObservableWrapper extends Observable<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            DeferredObservable.this.emitTo(observer);
        }
    }
}
