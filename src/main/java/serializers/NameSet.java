package serializers;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Declares one method returning a non-null set of strings.
 */
public interface NameSet {

    @NotNull
    Set<String> names();
}
