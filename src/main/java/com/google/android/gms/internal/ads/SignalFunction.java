/*
 * Implements an async step that, for kind 0, reads a SignalRequest held in target and assembles
 * the tasks that gather ad signals. It takes the context, settings and executor suppliers from the
 * request's component, the inputs from the request, and the config from the static
 * ConfigHolder.config. It then builds three scheduled tasks with zero delay, one task whose delay
 * comes from a flag, a ConfigProcessor, and six providers. All of these go to a SignalFetcher
 * along with the request's cache and the component's settings. The executor supplier is called
 * again for each task that needs one, so every task gets whatever that supplier returns at that
 * point.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalFunction implements AsyncFunction {
    public final int kind;
    public final Object target;

    public SignalFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.internal.ads.AsyncFunction
    public final AsyncResult apply(Object input) {
        // kind 0 gathers every signal source and fetches them into a JSON object;
        // any other kind yields an empty result
        int kind = this.kind;
        if (kind == 0) {
            SignalRequest signalRequest = (SignalRequest) this.target;
            // The input is cast to Void only as a type check; null passes and its value is not
            // read.
            Void ignored = (Void) input;
            SignalComponent signalComponent = signalRequest.component;
            Context context = (Context) signalComponent.contextHolder.context;
            // Context, config and request info are checked before any task is built, so a missing
            // one fails here rather than inside a scheduled task.
            Preconditions.checkNotNull(context);
            SignalConfig config = ConfigHolder.config;
            Preconditions.checkNotNull(config);
            SignalInput signalInput = signalRequest.input;
            Preconditions.checkNotNull(signalInput.params.requestInfo);
            SignalCollector signalCollector = new SignalCollector();
            ValueSupplier valueSupplier = signalComponent.scheduledExecutor;
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) valueSupplier.get();
            // A delay of 0 lets the collector run as soon as the executor picks it up.
            DelayedFuture delayedFuture = new DelayedFuture(signalCollector, 0L, scheduledExecutorService);
            ScheduledExecutorService scheduledExecutorService1 = (ScheduledExecutorService) valueSupplier.get();
            ContextHolder contextHolder = signalComponent.contextHolder;
            Preconditions.checkNotNull((Context) contextHolder.context);
            SignalScheduler signalScheduler = new SignalScheduler(scheduledExecutorService1);
            ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) valueSupplier.get();
            Flag delayFlag = Flags.schedulerDelay;
            // The flag store returns a boxed Long; unboxing a null value would throw
            // NullPointerException here.
            long longValue = (Long) adsclient.FlagsHolder.instance.store.getData(delayFlag);
            DelayedFuture delayedFuture2 = new DelayedFuture(signalScheduler, longValue, scheduledExecutorService2);
            SignalBuilder signalBuilder = new SignalBuilder();
            Context context2 = (Context) contextHolder.context;
            Preconditions.checkNotNull(context2);
            ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) valueSupplier.get();
            int mode = signalInput.mode;
            SignalParams params = signalInput.params;
            boolean firstSourceFlag = params.firstSourceFlag;
            boolean secondSourceFlag = params.secondSourceFlag;
            // The source is built from the input's mode and two flags taken from its parameters.
            SignalSource signalSource = new SignalSource(signalBuilder, context2, scheduledExecutorService3, config, mode, firstSourceFlag, secondSourceFlag);
            ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) valueSupplier.get();
            DelayedFuture delayedFuture3 = new DelayedFuture(signalSource, 0L, scheduledExecutorService4);
            MetaProcessor metaProcessor = new MetaProcessor(config);
            ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) valueSupplier.get();
            DelayedFuture delayedFuture4 = new DelayedFuture(metaProcessor, 0L, scheduledExecutorService5);
            Preconditions.checkNotNull(context2);
            Preconditions.checkNotNull(params.requestInfo);
            ConfigProcessor configProcessor = new ConfigProcessor(config);
            // All six slots are filled below, in this order: context, item list, text, task
            // executor, the component's extra provider, and async.
            SignalProvider[] providers = new SignalProvider[6];
            Preconditions.checkNotNull(context2);
            providers[0] = new ContextProcessor(config);
            List items = params.items;
            // The item list and the text are checked before their processors are built.
            Preconditions.checkNotNull(items);
            providers[1] = new ListProcessor(config, items);
            String text = params.text;
            Preconditions.checkNotNull(text);
            providers[2] = new StringProcessor(config, text);
            Preconditions.checkNotNull(context2);
            ValueSupplier taskExecutorSupplier = signalComponent.taskExecutor;
            TaskExecutor taskExecutor = (TaskExecutor) taskExecutorSupplier.get();
            ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) valueSupplier.get();
            Preconditions.checkNotNull(params.requestInfo);
            providers[3] = new TaskProcessor(taskExecutor, scheduledExecutorService6, config);
            // This provider comes from the component's supplier, not from a constructor, and is
            // cast to SignalProvider.
            providers[4] = (SignalProvider) signalComponent.extraProvider.get();
            Preconditions.checkNotNull(params.requestInfo);
            TaskExecutor taskExecutor1 = (TaskExecutor) taskExecutorSupplier.get();
            ScheduledExecutorService scheduledExecutorService7 = (ScheduledExecutorService) valueSupplier.get();
            providers[5] = new AsyncProcessor(taskExecutor1, scheduledExecutorService7, config);
            // Order in the list: the collector, the flag-delayed scheduler, the signal source, the
            // meta processor, the config processor, then the providers array.
            ImmutableList signals = ImmutableList.of(delayedFuture, delayedFuture2, delayedFuture3, delayedFuture4, configProcessor, providers);
            SignalCache signalCache = (SignalCache) signalRequest.cache.get();
            SignalSettings signalSettings = (SignalSettings) signalComponent.settings.get();
            SignalFetcher signalFetcher = new SignalFetcher(context, config, signals, signalCache, signalSettings);
            // A new empty JSONObject is the starting object the fetcher fills.
            return signalFetcher.fetch(new JSONObject());
        }
        // For other kinds the input must be an Exception or null; any other Throwable makes this
        // cast throw ClassCastException.
        Exception exception = (Exception) (Throwable) input;
        // Other kinds finish at once with an empty string.
        return Futures.immediateFuture("");
    }
}
