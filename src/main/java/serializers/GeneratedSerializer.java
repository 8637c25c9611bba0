package serializers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Extends KSerializer with two methods exposing the serializers of a type's children and of its
 * type parameters.
 */
public interface GeneratedSerializer<T> extends KSerializer<T> {
    @NotNull
    KSerializer<?>[] childSerializers();

    @NotNull
    KSerializer<?>[] typeParametersSerializers();
}
