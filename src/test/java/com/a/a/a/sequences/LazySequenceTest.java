/*
 * Tests LazySequence: numeric ranges, the endless INTEGERS and LONGS sequences, lazy filtering,
 * null checks in forEach, and the EMPTY sequence. collect drains a sequence through forEach into a
 * list so whole results can be compared with Arrays.asList.
 */
package com.a.a.a.sequences;

import com.a.a.a.functional.Action;
import com.a.checks.NullArgumentException;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LazySequenceTest {

    private static List<Object> collect(LazySequence sequence) {
        List<Object> values = new ArrayList<>();
        // The cast makes the method reference an Action.
        sequence.forEach((Action) values::add);
        return values;
    }

    @Test
    public void rangesKeepTheTypeOfTheirStart() {
        // range(start, count, step): three elements from 1 in steps of 2 give 1, 3, 5. The boxed
        // Integer expectations also check that the element type follows the start.
        assertEquals(Arrays.asList(1, 3, 5), collect(LazySequence.range(1, 3, 2)));
        // With no step the elements go up by 1: 5L, 6L, 7L, all Long.
        assertEquals(Arrays.asList(5L, 6L, 7L), collect(LazySequence.range(5L, 3)));
        // assertEquals uses BigDecimal.equals, which compares scale, so the first element is
        // expected as 0.50, not the 0.5 passed in.
        assertEquals(Arrays.asList(new BigDecimal("0.50"), new BigDecimal("0.75"), new BigDecimal("1.00")),
                collect(LazySequence.range(new BigDecimal("0.5"), 3, new BigDecimal("0.25"))));

        Iterator integers = LazySequence.INTEGERS.iterator();
        assertEquals(1, integers.next());
        assertEquals(2, integers.next());
        assertEquals(1L, LazySequence.LONGS.iterator().next());
    }

    @Test
    public void filterKeepsMatchingElementsLazily() {
        List<Object> tested = new ArrayList<>();
        // ArrayList.add returns true, so the predicate records each element it tests and filters
        // only on evenness.
        LazySequence evens = LazySequence.of(Arrays.asList(1, 2, 3, 4, 5, 6))
                .filter(el -> tested.add(el) && ((Integer) el) % 2 == 0);
        // Nothing has been tested before iteration, which shows the filter runs lazily.
        assertTrue(tested.isEmpty());
        assertEquals(Arrays.asList(2, 4, 6), collect(evens));
        assertEquals(Arrays.asList(10, 20), collect(LazySequence.range(10, 2, 10).filter(el -> true)));
    }

    @Test
    public void forEachRefusesANullActionAndEmptyHasNoElements() {
        try {
            LazySequence.of(Arrays.asList(1)).forEach((Action) null);
            fail("null action accepted");
        } catch (NullArgumentException e) {
            // The exact message text is part of what is checked.
            assertEquals("Argument action can not be `null'", e.getMessage());
        }

        assertTrue(collect(LazySequence.EMPTY).isEmpty());
        Iterator empty = LazySequence.EMPTY.iterator();
        assertFalse(empty.hasNext());
        try {
            empty.next();
            fail("an element from EMPTY");
        } catch (NoSuchElementException expected) {
            // thrown
        }
    }
}
