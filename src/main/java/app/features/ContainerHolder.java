package app.features;

import x.l_2;
import x.n_2;

/**
 * Keeps the n_2 entry, possibly null, that l_2.a returns at construction.
 */
public final class ContainerHolder {

    public final n_2 metadata;

    public ContainerHolder() {
        n_2 metadataSource = l_2.a(n_2.class);
        this.metadata = metadataSource;
    }
}
