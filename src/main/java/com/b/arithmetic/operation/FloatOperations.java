/*
 * Float arithmetic on unboxed values, and both Number methods require Float operands.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class FloatOperations implements Operations {
    public Float sum(Float lhs, Float rhs) {
        // Float holds about seven significant digits, so 16777216f + 1f stays 16777216.
        return lhs  + rhs;
    }

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((Float) leftOperand ,(Float) rightOperand );
    }

    public Float product(Float leftOperand, Float rightOperand) {
        return leftOperand * rightOperand;
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Float) leftOperand, (Float) rightOperand);
    }
}
