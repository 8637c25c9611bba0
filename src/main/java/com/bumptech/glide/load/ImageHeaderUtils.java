/*
 * Asks each header parser in list order for an image's orientation or type and returns the first
 * real answer: -1 for orientation, UNKNOWN for type, and the same value when the input is null or
 * no parser knows. The stream variants mark the stream once and reset it after every parser, so
 * each parser reads from the same starting byte. The ByteBuffer variant rewinds the buffer
 * instead. An exception from a parser still propagates, but only after the reset or rewind has
 * run.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderUtils {
    public static int getOrientation(@NonNull ArrayPool byteArrayPool, InputStream is, @NonNull List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        // Parsers need reset(), so a stream that cannot mark is wrapped in a buffering stream
        // backed by the shared array pool; a stream that can mark is used as is.
        InputStream recyclingBufferedInputStream = is.markSupported()
                ? is
                : new RecyclableBufferedInputStream(is, byteArrayPool);
        // By the InputStream contract, reset() may throw IOException if a parser reads more than
        // this many bytes after the mark.
        recyclingBufferedInputStream.mark(5242880);

        int orientation = -1;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(index);
            try {
                orientation = imageHeaderParser.getOrientation(recyclingBufferedInputStream, byteArrayPool);
            } finally {
                // Runs even when a parser throws, so the next parser, or the caller, starts at the
                // marked position.
                recyclingBufferedInputStream.reset();
            }
            // For example, if the first parser returns -1 and the second returns 6, the loop stops
            // at the second and 6 is returned; an empty list returns -1.
            if (orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull ArrayPool byteArrayPool, InputStream is, @NonNull List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream recyclingBufferedInputStream = is.markSupported()
                ? is
                : new RecyclableBufferedInputStream(is, byteArrayPool);
        recyclingBufferedInputStream.mark(5242880);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            ImageHeaderParser.ImageType imageTypeB;
            try {
                imageTypeB = imageHeaderParser.getType(recyclingBufferedInputStream);
            } finally {
                recyclingBufferedInputStream.reset();
            }
            if (imageTypeB != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageTypeB;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            ImageHeaderParser.ImageType imageTypeA;
            try {
                imageTypeA = imageHeaderParser.getType(byteBuffer);
            } finally {
                // Returns the buffer to its start, so each parser reads the header from its first
                // byte.
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (imageTypeA != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageTypeA;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
