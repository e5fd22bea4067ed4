// Stand-in for the media library's track output: sample data and metadata go in through it.
package com.google.android.a.c;

import com.google.android.a.aj;
import com.google.android.a.e.i;

import java.io.EOFException;

public interface s {
    void a(aj format);

    int a(e input, int length, boolean allowEndOfInput) throws i, EOFException, InterruptedException;

    void a(com.google.android.a.f.i buffer, int length);

    void a(long timeUs, int flags, int size, int offset, byte[] encryptionKey);
}
