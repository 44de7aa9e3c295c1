/*
 * Disposes a java.nio Buffer only when it is a DisposableBuffer; any other buffer is left
 * untouched.
 */
package app.buffer

import java.nio.Buffer

fun Buffer.disposeBuffer() {
    if (this is DisposableBuffer) this.dispose()
}
