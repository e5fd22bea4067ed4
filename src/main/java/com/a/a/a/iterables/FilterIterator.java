package com.a.a.a.iterables;

import java.util.Iterator;

/**
 * hasNext consumes delegate elements, so call it exactly once before each next.
 */
class FilterIterator implements Iterator {
    final Iterator delegate;
    final FilterIterable owner;
    private Object current;

    FilterIterator(FilterIterable owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    // Advances the delegate to the next element accepted by the predicate.
    @Override
    public boolean hasNext() {
        if (delegate.hasNext()) {
            do {
                current = delegate.next();
                if (owner.predicate.test(current)) {
                    return true;
                }
            } while (delegate.hasNext());

            // Once the delegate is exhausted, next returns null.
            current = null;
        }

        return false;
    }

    @Override
    public Object next() {
        return current;
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
