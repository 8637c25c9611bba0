package serializers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KType;
import kotlin.Result;
import kotlinx.serialization.KSerializer;

/**
 * Maps lists of KType to Result-wrapped serializers in a ConcurrentHashMap, so failures are stored
 * next to successes and the map can be used from several threads.
 */
public final class SerializerCache<T> {
    @NotNull
    public final ConcurrentHashMap<List<KType>, Result<KSerializer<T>>> cache = new ConcurrentHashMap<>();
}
