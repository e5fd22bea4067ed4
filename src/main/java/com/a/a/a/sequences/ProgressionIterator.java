/*
 * Produces progression values on demand, computing each one from start, step and a running index
 * instead of adding onto the previous value.
 */
package com.a.a.a.sequences;

import com.a.a.a.iterables.ReadOnlyIterator;
import com.b.arithmetic.NumberCalculator;

import java.util.NoSuchElementException;

class ProgressionIterator extends ReadOnlyIterator {
    /**
     * Number of values already returned; hasNext compares it with limit.
     */
    long index;
    /**
     * Reused scratch calculator whose old value accumulate discards.
     */
    NumberCalculator current;
    final Progression progression;

    ProgressionIterator(Progression progression) {
        this.current = new NumberCalculator(progression.start);
        this.progression = progression;
    }

    private NumberCalculator accumulate(Number number) {
        return this.current.multiply(0).add(number);
    }

    // Computes start + step * index.
    public Number nextValue() {
        // Start 10, step 5, index 2 gives 5 * 2 + 10 = 20 and leaves index at 3; the limit is not
        // checked here.
        return this.accumulate(this.progression.step)
                .multiply(this.index++)
                .add(this.progression.start)
                .getValue();
    }

    @Override
    public boolean hasNext() {
        // A limit of zero or less yields no values.
        return this.index < this.progression.limit;
    }

    @Override
    public Object next() {
        // past the limit there is no value to give
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.nextValue();
    }
}
