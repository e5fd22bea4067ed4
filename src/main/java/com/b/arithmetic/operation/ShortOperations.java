/*
 * Short arithmetic done in int and cast back, so results wrap into the short range.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class ShortOperations implements Operations {
    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((Short) leftOperand, (Short) rightOperand);
    }

    public Short sum(Short leftOperand, Short rightOperand) {
        // 30000 + 30000 is 60000 as an int and becomes -5536 as a short.
        return (short)(leftOperand + rightOperand);
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Short) leftOperand, (Short) rightOperand);
    }

    public Short product(Short leftOperand, Short rightOperand) {
        // Products wrap the same way: 300 * 300 = 90000 becomes 24464.
        return (short)(leftOperand * rightOperand);
    }
}
