/*
 * Tests the sample store behind track through the reference output, which is the same object under
 * type s. sample writes a run of counting bytes and then the five-argument call with a time, flags
 * and the same size. Reads then fill the reusable holder, and the assertions check its time field
 * e, its bytes a and holder.c().
 */
package com.google.android.a.c;

import com.google.android.a.aj;
import com.google.android.a.am;
import com.google.android.a.e.b;

import org.junit.Test;

import java.io.EOFException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TrackOutputTest {

    private static final int KEY = 1;

    private final c_2 track = new c_2(new b());
    private final s output = track;
    private final am holder = new am(0);

    /** Appends size bytes valued from first up, and commits them as one sample. */
    private void sample(long timeUs, int flags, int first, int size) {
        byte[] bytes = new byte[size];
        for (int k = 0; k < size; k++) {
            // Bytes count up from first, so sample(20, KEY, 10, 3) writes 10, 11, 12.
            bytes[k] = (byte) (first + k);
        }
        output.a(new com.google.android.a.f.i(bytes), size);
        output.a(timeUs, flags, size, 0, null);
    }

    @Test
    public void samplesComeBackInOrderStartingAtAKeyFrame() {
        aj format = new aj();
        output.a(format);
        // This sample is written without KEY, and the test expects the first read to return the
        // one at time 20.
        sample(10, 0, 0, 2);
        sample(20, KEY, 10, 3);
        sample(30, 0, 20, 1);
        assertTrue(track.b());
        assertSame(format, track.c());
        // 30 is the time of the last sample written.
        assertEquals(30, track.d());

        assertTrue(track.a(holder));
        assertEquals(20, holder.e);
        assertTrue(holder.c());
        assertArrayEquals(new byte[] {10, 11, 12}, holder.a);

        // track.e() is expected false while one sample is still unread and true once the second
        // read has taken it.
        assertFalse(track.e());
        assertTrue(track.a(holder));
        assertEquals(30, holder.e);
        assertArrayEquals(new byte[] {20}, holder.a);
        // After both samples are read a third read yields nothing.
        assertFalse(track.a(holder));
        assertTrue(track.e());
    }

    @Test
    public void metadataCountsItsPositionBackFromTheWritePosition() {
        output.a(new com.google.android.a.f.i(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}), 10);
        // 10 bytes have been written; an end 2 before that and a size of 4 give 10 - 2 - 4 = 4, so
        // bytes 4 to 7 are expected.
        output.a(5, KEY, 4, 2, null);
        assertTrue(track.a(holder));
        assertArrayEquals(new byte[] {4, 5, 6, 7}, holder.a);
    }

    @Test
    public void skippingToATimeWaitsForTheNextKeyFrame() {
        sample(0, KEY, 0, 1);
        sample(10, 0, 1, 1);
        sample(20, 0, 2, 1);
        sample(30, KEY, 3, 1);
        // Time 15 lies between key samples, so the expected next sample is the key one at 30, not
        // the plain one at 20.
        track.a(15);
        assertTrue(track.a(holder));
        assertEquals(30, holder.e);
    }

    @Test
    public void seekingFindsTheKeyFrameBeforeATime() {
        sample(0, KEY, 0, 1);
        sample(10, 0, 1, 1);
        sample(20, KEY, 2, 1);
        sample(30, 0, 3, 1);
        // The key sample at 20 is the last one at or before 25.
        assertTrue(track.b(25));
        assertTrue(track.a(holder));
        assertEquals(20, holder.e);
        // Every sample here is at time 0 or later, so nothing can match -5.
        assertFalse("no key frame at or before the time", track.b(-5));
    }

    @Test
    public void clearingDropsEverySampleAndTime() {
        sample(40, KEY, 0, 4);
        track.a();
        assertFalse(track.a(holder));
        // Long.MIN_VALUE is the expected time once no sample remains.
        assertEquals(Long.MIN_VALUE, track.d());
    }

    @Test
    public void inputIsAppendedUntilItsEnd() throws Exception {
        byte[] source = {7, 8, 9};
        // A one-element array, because a lambda can only capture effectively final locals.
        int[] read = {0};
        // Copies at most length bytes from where the last call stopped, and returns -1 once all
        // three bytes have been handed out.
        e input = (target, offset, length) -> {
            if (read[0] == source.length) {
                return -1;
            }
            int n = Math.min(length, source.length - read[0]);
            System.arraycopy(source, read[0], target, offset, n);
            read[0] += n;
            return n;
        };
        // The first call is expected to take all three bytes, and the next to report -1, since
        // true allows the end.
        assertEquals(3, output.a(input, 8, true));
        assertEquals(-1, output.a(input, 8, true));
        try {
            // With false, reaching the end of the input must raise EOFException.
            output.a(input, 8, false);
            fail("end of input where it is not allowed");
        } catch (EOFException expected) {
            // thrown
        }
        // The three appended bytes are committed as one sample with offset 0.
        output.a(1, KEY, 3, 0, null);
        assertTrue(track.a(holder));
        assertArrayEquals(source, holder.a);
    }
}
