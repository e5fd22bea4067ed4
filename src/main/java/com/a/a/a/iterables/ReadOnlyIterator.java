/*
 * Base for iterators that forbid removal; subclasses supply only hasNext and next.
 */
package com.a.a.a.iterables;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("You can't remove anything from  this iterable");
    }
}
