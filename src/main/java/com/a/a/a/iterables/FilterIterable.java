/*
 * Lazily filters another Iterable: each iterator() call starts a fresh pass over the source, and a
 * FilterIterator applies the predicate to that pass.
 */
package com.a.a.a.iterables;

import com.a.a.a.functional.Predicate;

import java.util.Iterator;

public class FilterIterable implements Iterable {
    /**
     * Package-private so FilterIterator can read it through its owner.
     */
    final Predicate predicate;
    private final Iterable source;

    public FilterIterable(Predicate predicate, Iterable source) {
        this.predicate = predicate;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this, this.source.iterator());
    }
}
