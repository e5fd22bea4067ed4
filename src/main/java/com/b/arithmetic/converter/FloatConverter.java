/*
 * Converts any Number through floatValue, so 1.5 stays exactly 1.5.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

public class FloatConverter implements Converter {
    @Override
    public Number convert(Number number) {
        return number.floatValue();
    }
}
