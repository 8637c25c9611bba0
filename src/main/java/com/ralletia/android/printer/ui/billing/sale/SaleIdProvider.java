/*
 * Fills several unrelated roles. apply reads one long from an event-store cursor, consume
 * responses go to BillingSaleHelper, and create builds a VersionPublisher over every registered
 * VersionEntry and one shared VersionRegistry. serviceIterator lists the service factories on
 * offer.
 */
package com.ralletia.android.printer.ui.billing.sale;

import android.database.Cursor;

import billingapi.ConsumeListener;

import com.android.billingclient.api.BillingResult;

import dependencies.DependencyContainer;
import dependencies.DependencyFactory;

import eventstore.EventStore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import platform.PlatformServiceFactory;

import services.ServiceFactory;

import transport.PayloadEncoding;

import versions.VersionEntry;
import versions.VersionPublisher;
import versions.VersionRegistry;

public final class SaleIdProvider implements ConsumeListener, EventStore.CursorFunction, DependencyFactory {
    /**
     * Returns an iterator over exactly one factory, a PlatformServiceFactory. Any Throwable raised
     * while building it is rethrown as ServiceConfigurationError.
     */
    public static Iterator serviceIterator() {
        try {
            ServiceFactory[] factories = {new PlatformServiceFactory()};

            return Arrays.asList(factories).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventStore.ENCODING;
        // Reads only the next row. If there is no row the result is null; otherwise column 0 is
        // boxed as a Long.
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String token) {
        BillingSaleHelper.onConsumeResponse(result, token);
    }

    @Override
    public Object create(DependencyContainer container) {
        Set versions = container.getAll(VersionEntry.class);
        // Lazily create the shared registry, double-checked under the class lock.
        VersionRegistry registry = VersionRegistry.instance;
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    VersionRegistry.instance = registry;
                }
            }
        }
        // Each call makes a new publisher, but all publishers share the one registry.
        return new VersionPublisher(versions, registry);
    }
}
