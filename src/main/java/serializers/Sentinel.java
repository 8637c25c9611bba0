package serializers;

import org.jetbrains.annotations.NotNull;

/**
 * One shared Object whose identity, compared with ==, sets it apart from every other value.
 */
public final class Sentinel {
    @NotNull
    public static final Object sentinel = new Object();
}
