package serializers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hf.c_2;
import serialization.support.b_2;

/**
 * May return null, so every caller must handle a type with no serializer.
 */
public interface SerializerProvider<T> {
    @Nullable
    b_2<T> findSerializer(@NotNull c_2<Object> typeReference);
}
