// Stand-in for the media library's extractor input: a source of bytes read in order.
package com.google.android.a.c;

import com.google.android.a.e.i;

public interface e {
    /** Reads up to length bytes into target at offset; returns the count read, or -1 at the end. */
    int a(byte[] target, int offset, int length) throws i, InterruptedException;
}
