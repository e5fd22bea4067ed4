/*
 * Converts any Number to a BigDecimal. A BigDecimal is returned as it is and a BigInteger is
 * wrapped exactly. Double and Float go through their text form, and every other Number goes
 * through longValue, so any fraction it carries is dropped.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BigDecimalConverter implements Converter {
    @Override
    public BigDecimal convert(Number number) {
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        if (number instanceof BigInteger) {
            return new BigDecimal((BigInteger) number);
        }
        // Floating values keep their shortest decimal form, 0.1f gives 0.1.
        return number instanceof Double || number instanceof Float
                ? new BigDecimal(number.toString())
                : BigDecimal.valueOf(number.longValue());
    }
}
