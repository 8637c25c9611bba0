package serializers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import hf.i_2;
import qe.p_2;
import serialization.support.b_2;

/**
 * Keys are lists of i_2; a key list must not change after insertion, or its hash changes and the
 * entry is lost.
 */
public final class SerializerCache<T> {
    @NotNull
    public final ConcurrentHashMap<List<i_2>, p_2<b_2<T>>> cache = new ConcurrentHashMap<>();
}
