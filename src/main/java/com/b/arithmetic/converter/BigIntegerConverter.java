package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

import java.math.BigInteger;

public class BigIntegerConverter implements Converter {
    @Override
    public Number convert(Number number) {
        // Fractions are dropped, as in the primitive narrowing conversions.
        return number instanceof BigInteger
                ? number
                : new BigDecimalConverter().convert(number).toBigInteger();
    }
}
