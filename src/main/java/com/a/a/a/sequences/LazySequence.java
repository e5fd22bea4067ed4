/*
 * Chainable lazy view over an Iterable: factories wrap a source or a numeric Progression, and
 * filter wraps the current source. Nothing is computed until forEach or a loop iterates.
 */
package com.a.a.a.sequences;

import com.a.a.a.functional.Action;
import com.a.a.a.functional.Predicate;
import com.a.a.a.iterables.EmptyIterable;
import com.a.a.a.iterables.FilterIterable;
import com.a.checks.NullArgumentException;
import com.b.arithmetic.NumberCalculator;

public class LazySequence extends BaseIterable implements Iterable {
    public static final LazySequence EMPTY = LazySequence.of(EmptyIterable.getEmpty());
    /**
     * The limit counts values from start 1 with step 1, so the last value is 1 +
     * (Integer.MAX_VALUE - 1) = Integer.MAX_VALUE.
     */
    public static final LazySequence INTEGERS = LazySequence.range(1, Integer.MAX_VALUE);
    public static final LazySequence LONGS = LazySequence.range(1L, Long.MAX_VALUE);

    protected LazySequence(Iterable source) {
        super(source);
    }

    public static LazySequence of(Iterable source) {
        return new LazySequence(source);
    }

    // Step defaults to one in the number type of start.
    public static LazySequence range(Number start, long limit) {
        // multiply(0) zeroes start before 1 is added, so start 5 gives step 1, not 6.
        return LazySequence.range(start, limit, new NumberCalculator(start).multiply(0).add(1).getValue());
    }

    public static LazySequence range(Number start, long limit, Number step) {
        return LazySequence.of(new Progression(start, limit, step));
    }

    public LazySequence filter(Predicate pre) {
        // Wraps this.source rather than this, so filtering an already filtered sequence nests both
        // FilterIterables and both predicates must pass.
        return LazySequence.of(new FilterIterable(pre, this.source));
    }

    public void forEach(Action action) {
        // A null action fails here, before any element is produced.
        NullArgumentException.checkNotNull(action, "action");

        for (Object el : this) {
            action.accept(el);
        }
    }
}
