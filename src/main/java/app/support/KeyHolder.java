package app.support;

import org.jetbrains.annotations.NotNull;
import app.stream.Source;

public abstract class KeyHolder<K, T> extends Source<T> {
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
