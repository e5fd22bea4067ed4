/*
 * Immutable arithmetic run of limit values, where each iterator() starts again from index zero.
 */
package com.a.a.a.sequences;

import java.util.Iterator;

final class Progression implements Iterable {
    final Number start;
    /**
     * A count, not a bound: start 10, limit 3, step 5 gives 10, 15, 20.
     */
    final long limit;
    final Number step;

    Progression(Number start, long limit, Number step) {
        this.start = start;
        this.limit = limit;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new ProgressionIterator(this);
    }
}
