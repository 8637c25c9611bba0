package serializers;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KClass;

/**
 * Declares one builder taking a KClass and a list and returning a non-null object.
 */
public interface SerializerBuilder<T> {
    @NotNull
    Object buildSerializer(@NotNull KClass typeReference, @NotNull ArrayList arrayList);
}
