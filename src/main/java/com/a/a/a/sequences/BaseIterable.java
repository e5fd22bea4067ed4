/*
 * An Iterable that hands iteration straight to a wrapped source, which subclasses such as
 * LazySequence read directly.
 */
package com.a.a.a.sequences;

import java.util.Iterator;

public class BaseIterable implements Iterable {
    protected Iterable source;

    BaseIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
