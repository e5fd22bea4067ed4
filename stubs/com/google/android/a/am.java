// Stand-in for the media library's sample holder: one sample read back from a c.m buffer.
package com.google.android.a;

public class am {
    /** Sample bytes, set by a read. */
    public byte[] a;
    /** Sample flags; bit 1 marks a key frame. */
    public int d;
    /** Sample time in microseconds. */
    public long e;

    public am(int bufferReplacementMode) {
    }

    public boolean c() {
        return (d & 1) != 0;
    }
}
