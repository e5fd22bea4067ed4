/*
 * Byte arithmetic done in int and cast back, so results wrap into the byte range.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

public class ByteOperations implements Operations {

    public Byte sum(Byte leftOperand, Byte rightOperand) {
        // 100 + 100 is 200 as an int and becomes -56 as a byte.
        return (byte)(leftOperand + rightOperand);
    }

    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        // The casts throw ClassCastException unless both operands are Byte.
        return this.sum((Byte) leftOperand, (Byte) rightOperand);
    }

    public Byte product(Byte leftOperand, Byte rightOperand) {
        return (byte)(leftOperand * rightOperand);
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((Byte) leftOperand, (Byte) rightOperand);
    }
}
