/*
 * Dispatches one deferred action by kind. Kind 0 closes a capture session in a fixed order. It
 * logs, passes g_2 along with a message that openCaptureSession must come first, and adds the
 * session to the registry's d under the registry's b lock. Only then does it close g_2.a.a and
 * queue a follow-up on the session's executor d.
 */
package app.tasks

import com.ralletia.android.printer.ui.fax.documents.AddDocumentsFragment

import app.tasks.l3_2

class CaptureSessionCloseRunnable(
        @JvmField val kind: Int,
        @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val session = target as l3_2
                session.y("Session call super.close()")
                s1.g.f(session.g_2, "Need to call openCaptureSession before using this API.")
                val registry = session.b
                // The add holds registry.b, so other code that locks on the same object sees d
                // updated consistently.
                synchronized(registry.b) {
                    registry.d.add(session)
                }
                session.g_2.a.a.close()
                session.d.execute(androidx.activity.o_2(1, session))
            }
            1 -> {
                target as androidx.room.p_2
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            // Kind 2 and kind 3 or higher hand their target to a fragment hook or to the worker's
            // c(false).
            2 -> AddDocumentsFragment.onOpenDocumentRequested(target as AddDocumentsFragment)

            else -> {
                val worker = target as cc.e_2
                cc.e_2.m
                worker.c(false)
            }
        }
    }
}
