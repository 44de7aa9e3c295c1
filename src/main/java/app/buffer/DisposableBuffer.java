package app.buffer;

/**
 * A buffer that can release what it holds; Buffer.disposeBuffer() calls dispose() on it.
 */
public interface DisposableBuffer {
    void dispose();
}
