/*
 * Adapts Java's ThreadLocalRandom to Kotlin's Random, fetching the current thread's generator on
 * every call.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomImpl : kotlin.random.Random() {
    val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * Keeps the top bitCount bits of one draw; the mask is all ones when bitCount is positive and
     * zero when it is 0, so zero bits yields 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
