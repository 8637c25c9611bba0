package serializers;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import hf.c_2;

/**
 * Raw types: the compiler checks neither the list's element type nor the result's type.
 */
public interface SerializerBuilder<T> {
    @NotNull
    Object buildSerializer(@NotNull c_2 typeReference, @NotNull ArrayList arrayList);
}
