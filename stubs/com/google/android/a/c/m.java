// Stand-in for the media library's rolling sample buffer: it keeps the bytes appended to it and
// the sample records committed over them (time, flags, position, size), oldest first.
package com.google.android.a.c;

import com.google.android.a.am;
import com.google.android.a.e.b;
import com.google.android.a.e.i;

import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class m {
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private byte[] data = new byte[4096];
    /** Absolute position of data[0]; bytes before it are read or skipped. */
    private long start;
    private int length;

    public m(b allocator) {
    }

    /** Appends up to length bytes from input; -1 at its end when that is allowed. */
    public int a(e input, int length, boolean allowEndOfInput) throws i, EOFException, InterruptedException {
        ensureRoom(length);
        int read = input.a(data, this.length, length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        this.length += read;
        return read;
    }

    public void a(com.google.android.a.f.i buffer, int length) {
        ensureRoom(length);
        buffer.a(data, this.length, length);
        this.length += length;
    }

    /** The write position: how many bytes were appended since the last clear. */
    public long c() {
        return start + length;
    }

    public void a(long timeUs, int flags, long position, int size, byte[] encryptionKey) {
        samples.add(new long[] {timeUs, flags, position, size});
    }

    /** Puts the oldest sample's time and flags into holder; false when there is none. */
    public boolean a(am holder) {
        long[] sample = samples.peek();
        if (sample == null) {
            return false;
        }
        holder.e = sample[0];
        holder.d = (int) sample[1];
        return true;
    }

    /** Reads the oldest sample, bytes included, into holder and drops it. */
    public void b(am holder) {
        long[] sample = samples.peek();
        a(holder);
        int offset = (int) (sample[2] - start);
        holder.a = Arrays.copyOfRange(data, offset, offset + (int) sample[3]);
        b();
    }

    /** Drops the oldest sample and the bytes before the next one. */
    public void b() {
        long[] sample = samples.remove();
        long[] next = samples.peek();
        discardTo(next == null ? sample[2] + sample[3] : next[2]);
    }

    /** Drops the samples before the last key frame at or before timeUs; false when there is none. */
    public boolean a(long timeUs) {
        int index = 0;
        int keyFrame = -1;
        for (long[] sample : samples) {
            if (sample[0] > timeUs) {
                break;
            }
            if ((sample[1] & 1) != 0) {
                keyFrame = index;
            }
            index++;
        }
        for (int k = 0; k < keyFrame; k++) {
            b();
        }
        return keyFrame >= 0;
    }

    public void a() {
        samples.clear();
        start = 0;
        length = 0;
    }

    private void ensureRoom(int more) {
        if (length + more > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + more));
        }
    }

    private void discardTo(long position) {
        int count = (int) (position - start);
        System.arraycopy(data, count, data, 0, length - count);
        length -= count;
        start = position;
    }
}
