package app.features;

import x.l_2;
import x.p_2;

/**
 * Stores the p_2 entry, possibly null, that l_2.a returns at construction.
 */
public final class ServiceHolder {

    public final p_2 service;

    public ServiceHolder() {
        this.service = l_2.a(p_2.class);
    }
}
