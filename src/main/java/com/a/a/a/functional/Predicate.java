/*
 * Single test on one element; FilterIterator keeps only the elements for which it returns true.
 */
package com.a.a.a.functional;

public interface Predicate {
    boolean test(Object el);
}
