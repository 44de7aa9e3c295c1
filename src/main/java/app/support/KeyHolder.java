/*
 * An RxJava Observable base that carries a key of its own, fixed once at construction and readable
 * through getKey.
 */
package app.support;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observable;

public abstract class KeyHolder<K, T> extends Observable<T> {
    public final K key;

    public KeyHolder(@NotNull K key) {
        super();
        this.key = key;
    }

    @NotNull
    public K getKey() {
        return key;
    }
}
