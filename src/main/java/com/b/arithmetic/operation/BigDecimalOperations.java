/*
 * Exact BigDecimal arithmetic; both Number methods cast their operands to BigDecimal and throw
 * ClassCastException for any other type.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

import java.math.BigDecimal;

public class BigDecimalOperations implements Operations {

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((BigDecimal) leftOperand, (BigDecimal) rightOperand);
    }

    public BigDecimal sum(BigDecimal leftOperand, BigDecimal rightOperand) {
        return leftOperand.add(rightOperand);
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((BigDecimal) leftOperand, (BigDecimal) rightOperand);
    }

    public BigDecimal product(BigDecimal leftOperand, BigDecimal rightOperand) {
        // A product's scale is the sum of the scales, so 1.5 times 2.25 gives 3.375; sum keeps the
        // larger scale, so 1.5 + 2.25 gives 3.75.
        return leftOperand.multiply(rightOperand);
    }
}
