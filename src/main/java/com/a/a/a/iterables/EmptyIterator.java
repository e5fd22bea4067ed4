package com.a.a.a.iterables;

import java.util.NoSuchElementException;

/**
 * The one iterator of EmptyIterable: it has no elements.
 */
public final class EmptyIterator extends ReadOnlyIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
