/*
 * Adapts one target object to several callback interfaces. Each callback casts the shared target
 * field to the type it needs and forwards the event. A click goes to onAdClicked on the vn0's b(),
 * and d() updates that vn0's state. h() passes a flag and a context wrapper to the z31's gk1
 * adapter, and g() calls d() on a u40. The constructor that was used therefore decides which
 * callbacks can run without a ClassCastException.
 */
package app.features;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.gk1;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.jo0;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.q90;
import com.google.android.gms.internal.ads.sj1;
import com.google.android.gms.internal.ads.u40;
import com.google.android.gms.internal.ads.vn0;
import com.google.android.gms.internal.ads.z31;

import x.f0_2;
import x.l_2;

public final class AdEventForwarder implements q90, jo0, l7.f_2 {

    /**
     * Holds a vn0 for d and b, a z31 for h and a u40 for g; a callback on a target of another type
     * fails at its cast.
     */
    public Object target;

    public AdEventForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void d() {
        vn0 delegate = ((vn0) this.target);
        delegate.d().s();
        // The state object is updated while holding its own monitor, so f0 runs under the same
        // lock other code synchronizing on it uses.
        im0 state = delegate.e();
        synchronized (state) {
            state.f0(oz1.x);
        }
    }

    @Override
    public final void h(boolean z, Context context, ek0 extra) throws io0 {
        z31 wrapper = (z31) this.target;
        try {
            ((gk1) wrapper.b).b(z);
            gk1 adapter = (gk1) wrapper.b;
            try {
                // Any Throwable from K0 is wrapped in sj1, and the outer catch turns each sj1 into
                // io0 carrying the original cause, so callers of h only ever see io0.
                adapter.a.K0(new p8.b_2<>(context));
                return;
            } catch (Throwable e) {
                throw new sj1(e);
            }
        } catch (sj1 e) {
            throw new io0(e.getCause());
        }
    }

    public AdEventForwarder() {
        // Takes the f0_2 entry from l_2.a, which may be null.
        this.target = (f0_2) l_2.a(f0_2.class);
    }

    /**
     * Leaves target null, so only c, which ignores target, can be called on such an instance.
     */
    public AdEventForwarder(int i) {
    }

    public AdEventForwarder(vn0 target) {
        this.target = target;
    }

    @Override
    public final void b() {
        ((vn0) this.target).b().onAdClicked();
    }

    @Override
    public final void c(View view) {
    }

    @Override
    public final void g(boolean z) {
        ((u40) this.target).d();
    }
}
