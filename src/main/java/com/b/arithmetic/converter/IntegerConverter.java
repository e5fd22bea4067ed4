/*
 * Narrows any Number through intValue, dropping fractions: 5.9 gives 5.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

public class IntegerConverter implements Converter {
    @Override
    public Number convert(Number number) {
        return number.intValue();
    }
}
