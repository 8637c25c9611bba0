package serializers;

import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.KSerializer;

/**
 * Wraps a possibly null KSerializer in an immutable object, so that a missing serializer can still
 * be held as a value.
 */
public final class SerializerHolder<T> {
    @Nullable
    public final KSerializer<T> serializer;

    public SerializerHolder(@Nullable KSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
