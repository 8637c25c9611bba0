/*
 * Runs one of several deferred actions chosen by kind, each first casting target to the type that
 * branch uses.
 */
package app.tasks

import com.ralletia.android.printer.ui.print.PrintFragment
import com.ralletia.android.printer.ui.scan.components.ScanCanvasView

import sd.a_2

import app.tasks.k0_2
import app.tasks.v2_2

class ViewActionRunnable(
        @JvmField val kind: Int,
        @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val scheduledTask = target as k0_2.e_2.a_2
                // getAndSet(true) lets only the first run for a given scheduledTask submit the
                // follow-up to executor y. Later runs read true and do nothing.
                if (!scheduledTask.b.getAndSet(true)) {
                    scheduledTask.`this$1`.`this$0`.y.execute(androidx.activity.e_2(1, scheduledTask))
                }
            }
            1 -> e0.o0_2.a((target as v2_2).e)
            2 -> (target as b0.a1_2).q()

            3 -> {
                androidx.activity.m_2.b(target)
                // always fails with a NullPointerException
                throw NullPointerException()
            }
            4 -> PrintFragment.invokeOpenDocument(target as PrintFragment)
            5 -> ScanCanvasView.runScheduledAction(target as ScanCanvasView)

            else -> {
                // Kind 6 and above, and negative kinds, land here. The owner's b flag is cleared
                // before a() is called.
                val owner = (target as a_2.b).`this$0`
                owner.b = false
                owner.a()
            }
        }
    }
}
