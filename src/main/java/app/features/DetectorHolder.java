package app.features;

import androidx.annotation.NonNull;

import e0.o1_2;
import x.h_2;

/**
 * Keeps whatever the lookup's b method returns for h_2 at construction, which may be null.
 */
public final class DetectorHolder {

    public final h_2 detector;

    public DetectorHolder(@NonNull o1_2 componentLookup) {
        this.detector = componentLookup.b(h_2.class);
    }
}
