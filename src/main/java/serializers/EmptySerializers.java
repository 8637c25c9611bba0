package serializers;

import org.jetbrains.annotations.NotNull;

import serialization.support.b_2;

/**
 * A zero-length array has no elements to change, so all callers can share one instance.
 */
public final class EmptySerializers {
    @NotNull
    public static final b_2<?>[] EMPTY_SERIALIZERS;

    static {
        b_2<?>[] serializerArr = new b_2[0];
        EMPTY_SERIALIZERS = serializerArr;
    }
}
