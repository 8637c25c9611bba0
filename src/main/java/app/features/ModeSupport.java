package app.features;

import androidx.annotation.NonNull;

import e0.o1_2;

import x.b0_2;

/**
 * Records at construction whether the lookup's a method reports b0_2.
 */
public final class ModeSupport {

    public final boolean isSupported;

    public ModeSupport(@NonNull o1_2 componentLookup) {
        this.isSupported = componentLookup.a(b0_2.class);
    }
}
