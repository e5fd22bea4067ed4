/*
 * Widens any Number through doubleValue, the calculator's double form.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

public class DoubleConverter implements Converter {
    @Override
    public Number convert(Number number) {
        return number.doubleValue();
    }
}
