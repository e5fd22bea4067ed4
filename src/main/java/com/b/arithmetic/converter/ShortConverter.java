/*
 * Narrows any Number through shortValue, so 5.9 gives 5 and 65536 gives 0.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

public class ShortConverter implements Converter {
    @Override
    public Number convert(Number number) {
        return number.shortValue();
    }
}
