/*
 * Wraps one of several unrelated deferred actions as a Runnable: kind picks the branch in run()
 * and target is cast to the type that branch expects. A kind paired with the wrong target throws
 * ClassCastException only when run() executes, not at construction. Any kind other than 0 to 4
 * falls through to the ScanCanvasView branch.
 */
package app.tasks

import com.appsflyer.internal.AFa1eSDK
import com.ralletia.android.printer.ui.scan.components.ScanCanvasView

import app.tasks.k0_2

class CameraStateRunnable(
        @JvmField val kind: Int,
        @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as k0_2.f_2.b_2
                // Branch 0 does nothing once the callback's x flag is set; otherwise it calls
                // I(true) or J(true) on the enclosing object, depending on c().
                if (!callback.x) {
                    s1.g.g(null, callback.`this$1`.`this$0`.A == 7)
                    val shouldReopen = callback.`this$1`.c()
                    val camera = callback.`this$1`.`this$0`
                    if (shouldReopen) {
                        camera.I(true)
                    } else {
                        camera.J(true)
                    }
                }
            }
            1 -> (target as b0.g1_2).close()
            2 -> {
                val outputs = (target as m0.g0_2).c
                // A null map c skips the loop. Otherwise each value gets c() called and then has n
                // set to true.
                if (outputs != null) {
                    for (value in outputs.values) {
                        val edge = value as m0.b0_2
                        f0.p_2.a()
                        edge.c()
                        edge.n = true
                    }
                }
            }
            3 -> {
                androidx.activity.m_2.b(target)
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            4 -> AFa1eSDK.e(target as AFa1eSDK)

            else -> ScanCanvasView.runDeferredAction(target as ScanCanvasView)
        }
    }
}
