package app.features;

import androidx.annotation.NonNull;

import e0.o1_2;
import x.d_2;

/**
 * Sets available by whether the lookup's b returns a d_2 entry, and carries a mutable active flag
 * that starts false.
 */
public final class FeatureState {

    public final boolean available;
    public boolean active = false;

    public FeatureState(@NonNull o1_2 componentLookup) {
        this.available = componentLookup.b(d_2.class) != null;
    }
}
