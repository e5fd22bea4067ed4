/*
 * int arithmetic on unboxed Integers, where results follow Java's wrapping overflow.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class IntegerOperations implements Operations {
    public Integer sum(Integer leftOperand, Integer rightOperand) {
        // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE, not an exception.
        return leftOperand + rightOperand;
    }

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((Integer) leftOperand, (Integer) rightOperand);
    }

    public Integer product(Integer leftOperand, Integer rightOperand) {
        return leftOperand * rightOperand;
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Integer) leftOperand, (Integer) rightOperand);
    }
}
