/*
 * Resolves a Source for a type code and a key. A source found under the key in the sources map is
 * returned as is, whatever the type. Otherwise type 4 tries the caches map and then the fallbacks
 * map, type 1 asks the delegate's resolver only when settings.remoteConfig is set, and every other
 * type gives null. Any result found by those later steps is wrapped in a MappedSource with a
 * Wrapper::new mapper.
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public final class CompositeResolver implements Resolver {
    public final Map caches;
    public final Map fallbacks;
    public final Map sources;
    public final ValueSupplier delegate;
    public final ResolverSettings settings;

    public CompositeResolver(
        Map sources,
        Map fallbacks,
        Map caches,
        ValueSupplier delegate,
        ResolverSettings settings) {
        this.sources = sources;
        this.fallbacks = fallbacks;
        this.caches = caches;
        this.delegate = delegate;
        this.settings = settings;
    }

    @Override
    public Source resolve(final int type, final String key) {
        Source source;
        // Direct hits skip the type switch and are not wrapped.
        final Source pooledSource = (Source) sources.get(key);
        if (pooledSource != null) {
            return pooledSource;
        }
        final Mapper mapper = (Mapper<Config, Wrapper>) Wrapper::new;
        switch (type) {
            case 4:
                // list-backed sources take precedence over the fallbacks
                final ListSource listSource = (ListSource) caches.get(key);
                // When the cache has an entry, the fallback map is never read for that key.
                if (listSource != null) {
                    source = new MappedSource(listSource, (Mapper<List, Wrapper>) Wrapper::new);
                } else {
                    final Source fallback = (Source) fallbacks.get(key);
                    source = fallback != null ? new MappedSource(fallback, mapper) : null;
                }
                break;
            case 1:
                source = null;
                if (settings.remoteConfig != null) {
                    // The supplier is called on each resolve, and the delegate resolver is asked
                    // with the same type and key; a null answer leaves the result null.
                    Source single = ((Resolver) delegate.get()).resolve(type, key);
                    if (single != null) {
                        source = new MappedSource(single, mapper);
                    }
                }
                break;
            default:
                source = null;
                break;
        }
        return source;
    }
}
