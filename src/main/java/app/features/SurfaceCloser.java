package app.features;

import androidx.annotation.NonNull;

import b0.v0_2;

import e0.l0_2;
import e0.o1_2;

import java.util.List;

import x.c0_2;
import x.h0_2;
import x.j_2;

/**
 * Decides from three lookup flags whether deferrable surfaces must be closed explicitly, and if so
 * calls a() on each surface in the list.
 */
public final class SurfaceCloser {

    public final boolean supportsSessionA;
    public final boolean supportsSessionB;
    public final boolean supportsSessionC;

    public final void forceCloseSurfaces(List<l0_2> list) {
        // Any one of the three flags is enough; if all are false, or the list is null, nothing
        // happens.
        boolean z = supportsSessionA || supportsSessionB || supportsSessionC;
        if (z && list != null) {
            for (l0_2 surface : list) {
                surface.a();
            }
            // Called once after the loop, and only when the list was processed.
            v0_2.a("ForceCloseDeferrableSurface");
        }
    }

    public SurfaceCloser(@NonNull o1_2 primary,
        @NonNull o1_2 secondary) {
        // The first flag comes from the secondary lookup, the other two from the primary.
        this.supportsSessionA = secondary.a(h0_2.class);
        this.supportsSessionB = primary.a(c0_2.class);
        this.supportsSessionC = primary.a(j_2.class);
    }
}
