/*
 * Serves as several callbacks, chosen by variant. apply either serializes a ReportEvent to bytes
 * or turns event-store cursor rows into a list of EventContext objects. Consume responses go
 * straight to BillingHelper whatever the variant.
 */
package com.ralletia.android.printer.ui.billing;

import android.database.Cursor;
import android.util.Base64;

import billingapi.ConsumeListener;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.messaging.u_2;

import encoders.StreamEncoder;

import eventcontext.EventContext;
import eventcontext.EventContextData;

import eventstore.EventStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import priorities.PriorityCodes;

import reporting.ReportEvent;

import transport.PayloadEncoding;
import transport.PayloadTransformer;

public final class BillingConverter implements ConsumeListener, EventStore.CursorFunction, PayloadTransformer {
    // Selects which of the merged callbacks this instance serves.
    public final int variant;

    public BillingConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 1 reads a Cursor. Every other value, 0 included, takes the default branch and
        // expects a ReportEvent, so a mismatched argument fails with ClassCastException.
        switch (this.variant) {
            default:
                ReportEvent event = (ReportEvent) obj;
                StreamEncoder encoder = u_2.a;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // Encodes into an in-memory stream. If encode throws IOException, the
                    // exception is ignored and the bytes written up to that point are returned.
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 1:
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                // Walks the rows after the cursor's current position, where columns 1, 2 and 3
                // hold the name, the priority code and optional Base64 extras. A cursor with no
                // rows gives an empty list.
                while (cursor.moveToNext()) {
                    EventContextData.Builder builder = EventContext.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromCode(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column leaves extras null instead of being decoded. Flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String token) {
        BillingHelper.onConsumeResponse(result, token);
    }
}
