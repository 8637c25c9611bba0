package serializers;

import org.jetbrains.annotations.NotNull;

import serialization.support.b_2;

/**
 * Both accessors must return an array, never null; return an empty array when there are no
 * entries.
 */
public interface GeneratedSerializer<T> extends b_2<T> {
    @NotNull
    b_2<?>[] childSerializers();

    @NotNull
    b_2<?>[] typeParametersSerializers();
}
