// Stand-in for the media library's parsable byte array: bytes read from a moving position.
package com.google.android.a.f;

public class i {
    private final byte[] data;
    private int position;

    public i(byte[] data) {
        this.data = data;
    }

    /** Copies the next length bytes into target at offset and moves past them. */
    public void a(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
