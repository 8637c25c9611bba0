package app.features;

import android.util.Range;

import androidx.annotation.NonNull;

import e0.o1_2;
import x.a_2;

/**
 * Copies field a of the lookup's a_2 entry; range stays null when the lookup's b returns null.
 */
public final class ZoomRangeProvider {

    public final Range<Integer> range;

    public ZoomRangeProvider(@NonNull o1_2 componentLookup) {
        a_2 zoomRangeInfo = componentLookup.b(a_2.class);
        this.range = (zoomRangeInfo == null) ? null : zoomRangeInfo.a;
    }
}
