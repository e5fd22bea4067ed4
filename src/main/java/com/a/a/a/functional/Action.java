/*
 * Callback that receives one element; LazySequence.forEach passes each element to it in turn.
 */
package com.a.a.a.functional;

public interface Action {
    void accept(Object el);
}
