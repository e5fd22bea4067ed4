/*
 * long arithmetic on unboxed Longs; both Number methods require Long operands.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class LongOperations implements Operations {
    public Long sum(Long leftOperand, Long rightOperand) {
        return leftOperand + rightOperand;
    }

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((Long) leftOperand, (Long) rightOperand);
    }

    public Long product(Long leftOperand, Long rightOperand) {
        // Products beyond the long range wrap: Long.MAX_VALUE * 2 gives -2.
        return leftOperand * rightOperand;
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Long) leftOperand, (Long) rightOperand);
    }
}
