/*
 * Maps kind to one deferred action on target. The actions are a processing capture session step, a
 * remote registration for a room client, one of two static hooks, or handing a new a0.b_2 task to
 * an owner's d.
 */
package app.tasks

import android.os.RemoteException

import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFc1xSDK
import com.ralletia.android.printer.ui.scan.components.ScanCanvasView

import app.tasks.v2_2

class ProcessingRunnable(
        @JvmField val kind: Int,
        @JvmField val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val session = target as v2_2
                session.l
                b0.v0_2.a("ProcessingCaptureSession")
                session.a.d()
            }
            1 -> {
                val client = target as androidx.room.n_2
                try {
                    val service = client.g
                    // Nothing happens while the client's service g is null. When g is present, the
                    // result of D1 is stored in e before the tracker b receives f.
                    if (service != null) {
                        client.e = service.D1(client.h, client.a)
                        val tracker = client.b
                        tracker.a(client.f)
                    }
                } catch (e: RemoteException) {
                    // a failed remote call is ignored
                }
            }
            2 -> AFa1eSDK.c(target as AFc1xSDK)
            3 -> ScanCanvasView.runDeferredAction(target as ScanCanvasView)
            else -> {
                // Kind 4 and any kind above it, or any negative kind, land here. The task is built
                // with kind 5 and the owner itself.
                val owner = target as y6.o_2
                owner.d.a(a0.b_2(5, owner))
            }
        }
    }
}
