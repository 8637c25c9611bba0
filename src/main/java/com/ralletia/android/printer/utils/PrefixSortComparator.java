/*
 * Compares objects in one of two modes chosen by kind. Kind 0 compares Points through
 * OpenCvNativeBridge.comparePointsAlternate, and any other kind compares Files by a fixed number
 * of leading name characters. Files whose prefixes match compare as equal, whatever follows the
 * prefix.
 */
package com.ralletia.android.printer.utils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import geometry.Point;

import files.FileNameSettings;

public final class PrefixSortComparator implements Comparator {
    public final int kind;

    public PrefixSortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // kind 0 compares points; any other kind compares file name prefixes
        switch (this.kind) {
            case 0:
                return OpenCvNativeBridge.comparePointsAlternate((Point) left, (Point) right);
            default:
                File o1 = (File) left;
                File o2 = (File) right;
                Charset charset = FileNameSettings.charset;
                // Each name must be at least prefixLength long, or substring throws
                // StringIndexOutOfBoundsException. With a length of 3, "abc1.jpg" and "abd0.jpg"
                // compare "abc" with "abd", so the first sorts before the second.
                return o1.getName().substring(0, FileNameSettings.prefixLength).compareTo(o2.getName().substring(0, FileNameSettings.prefixLength));
        }
    }
}
