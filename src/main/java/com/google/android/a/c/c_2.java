package com.google.android.a.c;

import com.google.android.a.aj;
import com.google.android.a.am;
import com.google.android.a.e.b;

import java.io.EOFException;

public class c_2 implements s {
    private long e;
    private volatile aj g_2;
    private long d;
    private volatile long f;
    private boolean c;
    private final m a;
    private final am b;

    public c_2(b allocator) {
        this.a = new m(allocator);
        this.b = new am(0);
        // Starts true, so reading first drops entries until b.c() holds.
        this.c = true;
        // Long.MIN_VALUE marks each value as unset; f() skips its end check while e holds it.
        this.d = Long.MIN_VALUE;
        this.e = Long.MIN_VALUE;
        this.f = Long.MIN_VALUE;
    }

    // Skips to a keyframe when one is required, then checks the end bound.
    private boolean f() {
        boolean peekSuccess = this.a.a(this.b);
        if (this.c) {
            while (peekSuccess && !this.b.c()) {
                this.a.b();
                peekSuccess = this.a.a(this.b);
            }
        }
        // Only entries with b.e strictly below e pass while e is set.
        return peekSuccess && (this.e == Long.MIN_VALUE || this.b.e < this.e);
    }

    @Override
    public int a(e input, int length, boolean allowEndOfInput) throws com.google.android.a.e.i, EOFException, InterruptedException {
        return this.a.a(input, length, allowEndOfInput);
    }

    public void a() {
        this.a.a();
        this.c = true;
        this.d = Long.MIN_VALUE;
        this.e = Long.MIN_VALUE;
        this.f = Long.MIN_VALUE;
    }

    public void a(long positionUs) {
        // Each dropped entry sets c again, so the next read also waits for b.c().
        while (this.a.a(this.b) && this.b.e < positionUs) {
            this.a.b();
            this.c = true;
        }
        this.d = Long.MIN_VALUE;
    }

    @Override
    public void a(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        // f only grows: a smaller timeUs after a larger one leaves it unchanged.
        this.f = Math.max(this.f, timeUs);
        // Position is counted back from a.c(): with 1000, size 200 and offset 50 it is 750.
        this.a.a(timeUs, flags, this.a.c() - size - offset, size, encryptionKey);
    }

    @Override
    public void a(aj format) {
        this.g_2 = format;
    }

    @Override
    public void a(com.google.android.a.f.i buffer, int length) {
        this.a.a(buffer, length);
    }

    public boolean b() {
        return this.g_2 != null;
    }

    public aj c() {
        return this.g_2;
    }

    public boolean e() {
        // Still drops entries while c is set, even though it reads nothing out.
        return !f();
    }

    public long d() {
        return this.f;
    }

    public boolean a(am sampleInfoHolder) {
        if (!f()) {
            return false;
        }
        this.a.b(sampleInfoHolder);
        // c stays false until a() runs or a(long) drops an entry.
        this.c = false;
        this.d = sampleInfoHolder.e;
        return true;
    }

    public boolean b(long timeUs) {
        return this.a.a(timeUs);
    }
}
