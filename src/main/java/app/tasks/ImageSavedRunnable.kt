/*
 * Runs one deferred callback chosen by kind, casting target and argument to the types that branch
 * expects. Kind 2 is the branch that CaptureDetachRunnable queues on a capture callback's
 * executor: it gets the callback from request.f() and gives it the final results through
 * onImageSaved.
 */
package app.tasks

import java.util.Objects

import app.tasks.g3_2
import app.tasks.z2_2

class ImageSavedRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int,
        @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val session = target as g3_2
                val config = argument as z2_2
                // If session.f is null, requireNonNull throws NullPointerException before
                // p(config) is reached.
                Objects.requireNonNull(session.f)
                session.f.p(config)
            }
            1 -> {
                val value = target as b0.b_2
                val observer = argument as e0.z0_2.a_2
                observer.a(value)
            }
            2 -> {
                val request = target as d0.p0_2
                val results = argument as b0.n0_2.h_2
                val callback = request.f()
                // A null callback from f() throws here, so onImageSaved is never called with a
                // missing receiver.
                Objects.requireNonNull(callback)
                callback.onImageSaved(results)
            }

            else -> {
                androidx.activity.m_2.b(target)
                argument as String?
                // always fails with a NullPointerException
                throw NullPointerException()
            }
        }
    }
}
