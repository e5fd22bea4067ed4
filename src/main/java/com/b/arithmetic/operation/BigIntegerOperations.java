/*
 * Arbitrary-precision BigInteger arithmetic; both Number methods cast their operands to
 * BigInteger, so any other type throws ClassCastException.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

import java.math.BigInteger;

public class BigIntegerOperations implements Operations {
    @Override
    public Number add(Number leftOperand, Number rightOperand) {
        return this.sum((BigInteger) leftOperand, (BigInteger) rightOperand);
    }

    public BigInteger sum(BigInteger leftOperand, BigInteger rightOperand) {
        return leftOperand.add(rightOperand);
    }

    @Override
    public Number multiply(Number leftOperand, Number rightOperand) {
        return this.product((BigInteger) leftOperand, (BigInteger) rightOperand);
    }

    public BigInteger product(BigInteger leftOperand, BigInteger rightOperand) {
        // Large results grow instead of wrapping, unlike the int and long versions.
        return leftOperand.multiply(rightOperand);
    }
}
