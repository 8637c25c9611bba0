/*
 * Routes several callback interfaces through one object holding an owner and a kind code. a
 * registers a handler with an fb.a_2 proxy under its lock. d hands a completer to a
 * PendingCaptureCallback for kind 0, or to the k field of a camera view object for any other kind.
 * g copies a task's success value or exception into a g9.j_2, and c forwards an image preview
 * result to ScanFragment.
 */
package app.features;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralletia.android.printer.ui.scan.ScanFragment;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import jb.t0;

public final class CallbackAdapter
        implements w0.b_2.c_2, SwipeRefreshLayout.f_2, e.b_2, u1.d_2, ib.b_2, g9.a_2 {
    // Selects the behaviour of d().
    public final int kind;
    /**
     * Cast per method to a different type, so an instance must be built with the owner its called
     * methods expect.
     */
    public final Object owner;

    @Override
    public final void a(ib.a_2 handler) {
        fb.a_2 proxy = (fb.a_2) this.owner;
        synchronized (proxy) {
            // When b is an ib.c_2, the handler is also kept in c; either way it is then passed to
            // b.
            if (proxy.b instanceof ib.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.a(handler);
            return;
        }
    }

    @Override
    public final Object d(w0.b_2.a_2 completer) {
        switch (this.kind) {
            case 0: {
                CaptureTracker.PendingCaptureCallback callback = (CaptureTracker.PendingCaptureCallback) this.owner;
                callback.completer = completer;
                // Returns a tag string built from the callback's own text.
                return "RequestCompleteListener[" + callback + "]";
            }
            default: {
                ((androidx.camera.view.e_2) this.owner).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    @Override
    public final Object g(g9.i_2 task) {
        g9.j_2 source = (g9.j_2) this.owner;
        ExecutorService executor = t0.a;
        // o() selects the success path with k() as the value; otherwise j() must be non-null, or
        // requireNonNull throws.
        if (task.o()) {
            source.d(task.k());
        } else {
            Exception exception = task.j();
            Objects.requireNonNull(exception);
            source.c(exception);
        }
        return null;
    }

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void c(Object object) {
        ScanFragment.onImagePreviewResult((ScanFragment) this.owner, (e.a_2) object);
    }
}
