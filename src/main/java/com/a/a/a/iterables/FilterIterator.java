package com.a.a.a.iterables;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * hasNext looks ahead to the next accepted element and keeps it until next returns it.
 */
class FilterIterator implements Iterator {
    final Iterator delegate;
    final FilterIterable owner;
    private Object current;
    private boolean ready;

    FilterIterator(FilterIterable owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    // Advances the delegate to the next element accepted by the predicate.
    @Override
    public boolean hasNext() {
        if (ready) {
            return true;
        }
        if (delegate.hasNext()) {
            do {
                current = delegate.next();
                if (owner.predicate.test(current)) {
                    ready = true;
                    return true;
                }
            } while (delegate.hasNext());

            current = null;
        }

        return false;
    }

    @Override
    public Object next() {
        // Once the delegate is exhausted, next throws.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return current;
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
