/*
 * A single shared Iterable, and every iterator() call on it returns the same shared EmptyIterator
 * instance.
 */
package com.a.a.a.iterables;

import java.util.Iterator;

public class EmptyIterable implements Iterable {
    private static final Iterable EMPTY = new EmptyIterable();

    /**
     * Private, so EMPTY stays the only instance.
     */
    private EmptyIterable() {
    }

    public static Iterable getEmpty() {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
