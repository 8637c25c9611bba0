/*
 * Provides one function object for two interfaces, with a result that depends on kind. Kinds 0 and
 * 1 return null for any input. Any other kind reads a Cursor and joins the column 0 blobs of every
 * row into one byte array.
 */
package app.features;

import android.database.Cursor;

import b0.n0_2;

import java.util.ArrayList;

public final class ResultMapper implements p.a_2, z6.t_2.a_2 {
    public final int kind;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                return null;
            case 1:
                {
                    n0_2.c_2 constant = n0_2.w;
                    return null;
                }
            default:
                {
                    // Concatenates the first-column blobs of all cursor rows.
                    p6.b_2 constant = z6.t_2.B;
                    Cursor cursor = (Cursor) object;
                    ArrayList<byte[]> blobs = new ArrayList<>();
                    // Summing the lengths first lets the result be allocated once; rows of 3 and 5
                    // bytes give a total of 8.
                    int total = 0;
                    // Reads from the cursor's current position onward; with no rows left, the
                    // result is a zero-length array.
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        blobs.add(blob);
                        total += blob.length;
                    }
                    byte[] result = new byte[total];
                    int offset = 0;
                    for (int n = 0; n < blobs.size(); ++n) {
                        byte[] blob = blobs.get(n);
                        System.arraycopy(blob, 0, result, offset, blob.length);
                        // The offset advances by each blob's length, so with blobs of 3 and 5
                        // bytes the second copy starts at index 3.
                        offset += blob.length;
                    }
                    return result;
                }
        }
    }

    public ResultMapper(int kind) {
        this.kind = kind;
    }
}
