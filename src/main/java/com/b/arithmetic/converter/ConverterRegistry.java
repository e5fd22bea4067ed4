/*
 * Lazily created singleton that maps eight Number classes to a Converter, filled once in the
 * constructor. getConverter matches the exact class only and throws ArithmeticException for any
 * other class.
 */
package com.b.arithmetic.converter;

import com.b.arithmetic.Converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry {
    private static ConverterRegistry instance;

    private final Map converters;

    private ConverterRegistry() {
        this.converters = new HashMap();
        this.converters.put(Short.class, new ShortConverter());
        this.converters.put(Byte.class, new ByteConverter());
        this.converters.put(Integer.class, new IntegerConverter());
        this.converters.put(Long.class, new LongConverter());
        this.converters.put(Float.class, new FloatConverter());
        this.converters.put(Double.class, new DoubleConverter());
        this.converters.put(BigInteger.class, new BigIntegerConverter());
        this.converters.put(BigDecimal.class, new BigDecimalConverter());
    }

    public static ConverterRegistry getInstance() {
        // Built on the first call; each later call returns that same instance.
        if (instance == null) {
            instance = new ConverterRegistry();
        }

        return instance;
    }

    public Converter getConverter(Class type) {
        // There is no supertype search here. A class extending BigInteger finds operations in
        // OperationsRegistry but no converter, so a NumberCalculator of that class throws on its
        // first add or multiply.
        Converter converter = (Converter) converters.get(type);

        if (null == converter) {
            throw new ArithmeticException("No converter for class " + type + " found!");
        }

        return converter;
    }
}
