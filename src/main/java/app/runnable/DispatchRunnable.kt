/*
 * Runs one of three branches chosen by kind, casting owner and payload to match. Kind 0 finishes a
 * capture callback and hands the image to its request's executor. Kind 1 clears a surface held by
 * an e_2 and fires its release listener. Any other kind offers a runnable to an h_2 queue and then
 * calls its a().
 */
package app.runnable

import androidx.camera.core.d_2
import androidx.camera.view.e_2
import androidx.lifecycle.h_2
import preview.ReleaseCallback
import surface.SurfaceHandle
import threading.ThreadChecks
import util.StateChecks
import work.TaskRunnable

/** Runs one of several deferred actions, chosen by [kind], on [owner] with [payload]. */
class DispatchRunnable(val owner: Any, val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        val v = kind
        val y = payload
        val x = owner
        when (v) {
            // Kind 0 does nothing when the callback is aborted. Otherwise the capture future must
            // already be done, or StateChecks.check fails with the message shown.
            0 -> {
                val dispatcher = x as CaptureResultDispatcher
                val image = y as d_2
                val callback = dispatcher.callback as CaptureCallbackRequest
                ThreadChecks.checkThread()
                if (!callback.aborted) {
                    StateChecks.check(
                        "onImageCaptured() must be called before onFinalResult()",
                        callback.captureFuture.isDone
                    )
                    callback.markComplete()
                    val request = callback.request
                    request.executor().execute(TaskRunnable(request, 1, image))
                }
            }
            1 -> {
                val view = x as e_2
                val surface = y as SurfaceHandle
                val current = view.h
                // This is an identity check: h and g are cleared only when the released surface is
                // the one currently held, so a newer surface is left alone.
                if (current != null && current === surface) {
                    view.h = null
                    view.g = null
                }
                val listener = view.l
                if (listener != null) {
                    (listener as ReleaseCallback).onReleased()
                    // The listener is cleared after it is called, so a later run does not notify
                    // it again.
                    view.l = null
                }
            }
            else -> {
                val dispatchQueue = x as h_2
                val runnable = y as Runnable
                // A rejected offer throws rather than silently dropping the runnable.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
        }
    }
}
