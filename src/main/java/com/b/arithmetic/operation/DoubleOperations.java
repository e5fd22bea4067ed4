/*
 * Double arithmetic on unboxed values; a null operand throws NullPointerException when it is
 * unboxed.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class DoubleOperations implements Operations {
    public Double sum(Double leftOperand, Double rightOperand) {
        return leftOperand + rightOperand;
    }

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum  ((Double) leftOperand, (Double) rightOperand);
    }

    public Double product(Double leftOperand, Double rightOperand) {
        // Results beyond the double range become Infinity rather than throwing.
        return leftOperand * rightOperand;
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Double) leftOperand, (Double) rightOperand);
    }
}
