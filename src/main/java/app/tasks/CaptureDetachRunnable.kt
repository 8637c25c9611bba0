/*
 * Runs one of three deferred actions chosen by kind, casting target and argument per branch. Kind
 * 0 drops a collection of use cases from a camera object's v, logs the ids it dropped, and then
 * either keeps the camera going or walks it through closing, depending on whether anything stays
 * attached. Kind 1 hands final capture results to a callback on that callback's own executor. Any
 * other kind runs a fragment transition helper for an operation.
 */
package app.tasks

import android.text.TextUtils

import java.util.ArrayList
import java.util.Objects

import app.tasks.k0_2
import app.tasks.m0_2

class CaptureDetachRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int,
        @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val camera = target as k0_2
                @Suppress("UNCHECKED_CAST")
                val useCases = argument as Collection<k0_2.g>
                val detachedIds = ArrayList<String>()
                var detachedTypeMatched = false
                for (useCase in useCases) {
                    // Only ids that camera.v.d accepts are removed and recorded, so unknown ids
                    // are skipped without error.
                    if (camera.v.d(useCase.f())) {
                        camera.v.a.remove(useCase.f())
                        detachedIds.add(useCase.f())
                        // The classes are compared for exact equality, so a subclass of b0.a1_2
                        // does not set the flag.
                        if (useCase.g() == b0.a1_2::class.java) {
                            detachedTypeMatched = true
                        }
                    }
                }
                // Nothing below runs when no use case was removed, so an empty or all-unknown
                // collection leaves the camera untouched.
                if (detachedIds.isNotEmpty()) {
                    camera.r("Use cases [" + TextUtils.join(", ", detachedIds) + "] now DETACHED for camera")
                    if (detachedTypeMatched) {
                        Objects.requireNonNull(camera.D.h)
                    }
                    camera.o()
                    // An empty c() clears the flag camera.D.l.c; otherwise L() is called.
                    if (camera.v.c().isEmpty()) {
                        camera.D.l.c = false
                    } else {
                        camera.L()
                    }
                    // An empty b() starts the close sequence below. Otherwise K() and D() are
                    // called, plus A() only while A equals 4.
                    if (camera.v.b().isEmpty()) {
                        camera.D.i()
                        camera.D()
                        camera.D.p(false)
                        camera.I = camera.y()
                        camera.r("Closing camera.")
                        // m0_2.b turns state A into a code that picks the close path. Codes other
                        // than 1, 2, 3, 4 and 6 only log the current state.
                        when (m0_2.b(camera.A)) {
                            1 -> {
                                s1.g.g(null, camera.G == null)
                                camera.E(1)
                            }
                            2, 6 -> {
                                // The finishing steps w() check and s() run when E.a() is true.
                                // They also run when Z.a holds a pending task whose b flag is
                                // still false. Z.a() and E(6) run in every case, before that
                                // check.
                                var finishClose = false
                                if (!camera.E.a()) {
                                    val pendingTask = camera.Z.a
                                    if (pendingTask != null && !pendingTask.b.get()) {
                                        finishClose = true
                                    }
                                } else {
                                    finishClose = true
                                }
                                camera.Z.a()
                                camera.E(6)
                                if (finishClose) {
                                    s1.g.g(null, camera.w())
                                    camera.s()
                                }
                            }
                            // Codes 3 and 4 call E(6) and p() and skip the finishing steps that
                            // codes 2 and 6 can take.
                            3, 4 -> {
                                camera.E(6)
                                camera.p()
                            }
                            else -> camera.r("close() ignored due to being in state: " + ke.b_2.h(camera.A))
                        }
                    } else {
                        camera.K()
                        camera.D()
                        if (camera.A == 4) {
                            camera.A()
                        }
                    }
                }
            }
            1 -> {
                val capture = target as d0.b0_2
                val results = argument as b0.n0_2.h_2?
                val request = capture.f as d0.d0_2
                f0.p_2.a()
                // Results are forwarded only while g_2 is false. They reach the callback through
                // ImageSavedRunnable kind 2 on the executor from callback.a(), not on the calling
                // thread.
                if (!request.g_2) {
                    // This pairs request.c.isDone with a message stating the order this branch
                    // relies on: image capture must finish before final results arrive.
                    s1.g.g("onImageCaptured() must be called before onFinalResult()", request.c.isDone)
                    request.a()
                    val callback = request.a
                    callback.a().execute(ImageSavedRunnable(callback, 2, results))
                }
            }

            else -> {
                val transitionInfo = target as androidx.fragment.app.i_2.c_2
                val operation = argument as androidx.fragment.app.g1_2.b_2
                transitionInfo.a()
                if (androidx.fragment.app.k0_2.I(2)) {
                    Objects.toString(operation)
                }
            }
        }
    }
}
