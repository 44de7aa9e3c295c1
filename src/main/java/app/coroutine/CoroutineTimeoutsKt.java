/*
 * Adapts java.time.Duration values to the millisecond-based delay, timeout, select and flow calls
 * of kotlinx.coroutines. Each public helper converts its Duration through toTimeoutMillis and
 * forwards the result with its other arguments unchanged. All of them therefore share the same
 * rounding: zero or negative becomes 0, a positive value up to one millisecond becomes 1, and
 * anything larger is truncated to whole milliseconds.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.SelectBuilder;

import kotlin.Unit;

public final class CoroutineTimeoutsKt {
    // Non-positive durations become 0, anything up to one millisecond becomes 1,
    // and durations beyond Long.MAX_VALUE milliseconds are clamped to Long.MAX_VALUE.
    public static final long toTimeoutMillis(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        // Long.MAX_VALUE milliseconds splits into 9223372036854775 seconds plus 807 milliseconds
        // (807000000 nanos), so this test checks that toMillis fits in a long before calling it.
        // Below that limit toMillis truncates, so 2.9 ms gives 2.
        return (duration.getSeconds() < 9223372036854775L || (duration.getSeconds() == 9223372036854775L && ((long) duration.getNano()) < 807000000)) ? duration.toMillis() : Long.MAX_VALUE;
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> debounce(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
        // The debounce window is the converted millisecond count, so a non-positive Duration
        // reaches FlowKt.debounce as 0.
        return FlowKt.debounce(flow, toTimeoutMillis(duration));
    }

    @Nullable
    public static final Object delay(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        // The continuation is handed straight to DelayKt.delay, so this method suspends exactly
        // when that delay does.
        Object result = DelayKt.delay(toTimeoutMillis(duration), continuation);
        // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged. Any
        // other result from the delay is reported as Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final <R> void onTimeout(@NotNull SelectBuilder<? super R> selectBuilder, @NotNull Duration duration, @NotNull Function1<? super Continuation<? super R>, ? extends Object> function1) {
        selectBuilder.onTimeout(toTimeoutMillis(duration), function1);
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> sample(@NotNull Flow<? extends T> flow, @NotNull Duration duration) {
        return FlowKt.sample(flow, toTimeoutMillis(duration));
    }

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, @NotNull Continuation<? super T> continuation) {
        // A zero or negative Duration is passed as 0 milliseconds, and the block and continuation
        // go through unchanged.
        return TimeoutKt.withTimeout(toTimeoutMillis(duration), function2, continuation);
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.withTimeoutOrNull(toTimeoutMillis(duration), function2, continuation);
    }
}
