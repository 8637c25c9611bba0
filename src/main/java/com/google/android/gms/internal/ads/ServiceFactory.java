/*
 * Makes a fresh value on each get, chosen by kind. Kind 0 builds a one-thread executor and adapts
 * it to a ListeningService; kind 1 makes a new AdsUtil; any other kind returns the string
 * "native".
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements ValueFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.gms.internal.ads.ValueFactory
    public final Object get() {
        ListeningService listeningService;
        switch (this.kind) {
            case 0:
                ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                // Core and maximum size are both 1 and the queue has no bound, so extra tasks wait
                // in order rather than start new threads.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
                // Lets the one thread exit after 60 idle seconds, so an idle executor holds no
                // thread.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable view hides the ThreadPoolExecutor, so callers cannot cast it
                // back and change pool sizes.
                ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // Uses the executor directly if it already is a ListeningService, a scheduled
                // adapter if it can schedule, and a plain adapter otherwise.
                if (unconfigurableExecutorService instanceof ListeningService) {
                    listeningService = (ListeningService) unconfigurableExecutorService;
                } else if (unconfigurableExecutorService instanceof ScheduledExecutorService) {
                    listeningService = new ScheduledListeningService((ScheduledExecutorService) unconfigurableExecutorService);
                } else {
                    listeningService = new ListeningServiceAdapter(unconfigurableExecutorService);
                }
                Preconditions.checkNotNull(listeningService);
                return listeningService;
            case 1:
                return new adsutil.AdsUtil();
            default:
                return "native";
        }
    }
}
