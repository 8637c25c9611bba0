package serializers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Shares one zero-length KSerializer array, so callers needing an empty array can reuse it instead
 * of allocating one.
 */
public final class EmptySerializers {
    @NotNull
    public static final KSerializer<?>[] EMPTY_SERIALIZERS;

    static {
        KSerializer<?>[] serializerArr = new KSerializer[0];
        EMPTY_SERIALIZERS = serializerArr;
    }
}
