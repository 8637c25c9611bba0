package serializers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Declares a lookup from a KClass to a serializer of type T, which may return null.
 */
public interface SerializerProvider<T> {
    @Nullable
    KSerializer<T> findSerializer(@NotNull KClass<Object> typeReference);
}
