/*
 * Narrows any Number through byteValue, so 200 wraps to -56.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

public class ByteConverter implements Converter {
    @Override
    public Number convert(Number number) {
        return number.byteValue();
    }
}
