/*
 * Wraps Animator.addPauseListener in a static, non-inlined method on an object that needs API
 * level 19 or higher.
 */
package app.animation

import android.animation.Animator
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

@RequiresApi(value = 19)
object AnimatorPauseHelper {

    @JvmStatic
    @DoNotInline
    fun addPauseListener(animator: Animator, listener: Animator.AnimatorPauseListener) {
        animator.addPauseListener(listener)
    }
}
