package com.google.android.a.c;

import com.google.android.a.aj;
import com.google.android.a.am;
import com.google.android.a.e.b;

import java.io.EOFException;

public class c_2 implements s {
    private long endTimeUs;
    private volatile aj format;
    private long lastReadTimeUs;
    private volatile long largestTimeUs;
    private boolean needKeyFrame;
    private final m sampleBuffer;
    private final am sampleInfo;

    public c_2(b allocator) {
        this.sampleBuffer = new m(allocator);
        this.sampleInfo = new am(0);
        // Starts true, so reading first drops entries until one is a key frame.
        this.needKeyFrame = true;
        // Long.MIN_VALUE marks each value as unset; advanceToReadableSample() skips its end check
        // while endTimeUs holds it.
        this.lastReadTimeUs = Long.MIN_VALUE;
        this.endTimeUs = Long.MIN_VALUE;
        this.largestTimeUs = Long.MIN_VALUE;
    }

    // Skips to a keyframe when one is required, then checks the end bound.
    private boolean advanceToReadableSample() {
        boolean peekSuccess = this.sampleBuffer.a(this.sampleInfo);
        if (this.needKeyFrame) {
            while (peekSuccess && !this.sampleInfo.c()) {
                this.sampleBuffer.b();
                peekSuccess = this.sampleBuffer.a(this.sampleInfo);
            }
        }
        // Only entries with a time strictly below endTimeUs pass while it is set.
        return peekSuccess && (this.endTimeUs == Long.MIN_VALUE || this.sampleInfo.e < this.endTimeUs);
    }

    @Override
    public int a(e input, int length, boolean allowEndOfInput) throws com.google.android.a.e.i, EOFException, InterruptedException {
        return this.sampleBuffer.a(input, length, allowEndOfInput);
    }

    public void a() {
        this.sampleBuffer.a();
        this.needKeyFrame = true;
        this.lastReadTimeUs = Long.MIN_VALUE;
        this.endTimeUs = Long.MIN_VALUE;
        this.largestTimeUs = Long.MIN_VALUE;
    }

    public void a(long positionUs) {
        // Each dropped entry sets needKeyFrame again, so the next read also waits for a key frame.
        while (this.sampleBuffer.a(this.sampleInfo) && this.sampleInfo.e < positionUs) {
            this.sampleBuffer.b();
            this.needKeyFrame = true;
        }
        this.lastReadTimeUs = Long.MIN_VALUE;
    }

    @Override
    public void a(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        // largestTimeUs only grows: a smaller timeUs after a larger one leaves it unchanged.
        this.largestTimeUs = Math.max(this.largestTimeUs, timeUs);
        // Position is counted back from the buffer's write position: with 1000, size 200 and
        // offset 50 it is 750.
        this.sampleBuffer.a(timeUs, flags, this.sampleBuffer.c() - size - offset, size, encryptionKey);
    }

    @Override
    public void a(aj format) {
        this.format = format;
    }

    @Override
    public void a(com.google.android.a.f.i buffer, int length) {
        this.sampleBuffer.a(buffer, length);
    }

    public boolean b() {
        return this.format != null;
    }

    public aj c() {
        return this.format;
    }

    public boolean e() {
        // Still drops entries while needKeyFrame is set, even though it reads nothing out.
        return !advanceToReadableSample();
    }

    public long d() {
        return this.largestTimeUs;
    }

    public boolean a(am sampleInfoHolder) {
        if (!advanceToReadableSample()) {
            return false;
        }
        this.sampleBuffer.b(sampleInfoHolder);
        // needKeyFrame stays false until a() runs or a(long) drops an entry.
        this.needKeyFrame = false;
        this.lastReadTimeUs = sampleInfoHolder.e;
        return true;
    }

    public boolean b(long timeUs) {
        return this.sampleBuffer.a(timeUs);
    }
}
