package app.features;

import androidx.annotation.NonNull;

import e0.o1_2;
import x.k_2;
import x.l_2;
import x.s_2;

/**
 * Fixes two flags at construction: isSupported from the lookup's answer for s_2, and isEnabled
 * from whether l_2 has a k_2 entry.
 */
public final class CapabilityFlags {

    public final boolean isEnabled;
    public final boolean isSupported;

    public CapabilityFlags(@NonNull o1_2 componentLookup) {
        this.isSupported = componentLookup.a(s_2.class);
        this.isEnabled = l_2.a(k_2.class) != null;
    }
}
