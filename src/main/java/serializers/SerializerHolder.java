package serializers;

import org.jetbrains.annotations.Nullable;

import serialization.support.b_2;

/**
 * serializer may be null, is set once, and never changes.
 */
public final class SerializerHolder<T> {
    @Nullable
    public final b_2<T> serializer;

    public SerializerHolder(@Nullable b_2<T> serializer) {
        this.serializer = serializer;
    }
}
