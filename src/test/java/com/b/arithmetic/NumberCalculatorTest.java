/*
 * Tests NumberCalculator: the result keeps the type of the starting value, with the operand
 * converted to that type first. Fixed-width types overflow the way Java primitives do.
 * OperationsRegistry falls back to a class's supertype, and an unsupported Number type gives an
 * ArithmeticException.
 */
package com.b.arithmetic;

import com.b.arithmetic.operation.BigIntegerOperations;
import com.b.arithmetic.operation.OperationsRegistry;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class NumberCalculatorTest {

    @Test
    public void operandsAreConvertedToTheStartsType() {
        // The operand 5.9 becomes short 5, so 2 + 5 = 7. Comparing with a boxed Short also checks
        // the result type.
        assertEquals((short) 7, new NumberCalculator((short) 2).add(5.9).getValue());
        assertEquals((byte) 12, new NumberCalculator((byte) 3).multiply(4L).getValue());
        assertEquals(10, new NumberCalculator(4).add(6L).getValue());
        assertEquals(8L, new NumberCalculator(2L).multiply((byte) 4).getValue());
        assertEquals(2.5f, new NumberCalculator(1f).add(1.5).getValue());
        assertEquals(0.75, new NumberCalculator(0.5).add(0.25f).getValue());
        // 2.9 loses its fraction on the way to BigInteger, so 10 + 2 = 12.
        assertEquals(new BigInteger("12"), new NumberCalculator(BigInteger.TEN).add(new BigDecimal("2.9")).getValue());
        // The double 0.1 goes through its text form and becomes exactly 0.1, so the sum is exactly
        // 0.3.
        assertEquals(new BigDecimal("0.3"), new NumberCalculator(new BigDecimal("0.2")).add(0.1).getValue());
        // Both scales are 0, so the product 6 has scale 0 and equals BigDecimal 6.
        assertEquals(new BigDecimal("6"), new NumberCalculator(BigDecimal.ONE).multiply(BigInteger.valueOf(6)).getValue());
    }

    @Test
    public void fixedWidthTypesWrapAround() {
        assertEquals(Integer.MIN_VALUE, new NumberCalculator(Integer.MAX_VALUE).add(1).getValue());
        assertEquals(Long.MIN_VALUE, new NumberCalculator(Long.MAX_VALUE).add(1).getValue());
        // 100 + 100 = 200, and 200 - 256 = -56 in a byte.
        assertEquals((byte) -56, new NumberCalculator((byte) 100).add(100).getValue());
        // 256 * 256 = 65536, which is 0 modulo 65536 in a short.
        assertEquals((short) 0, new NumberCalculator((short) 256).multiply(256).getValue());
        assertEquals(Double.POSITIVE_INFINITY, new NumberCalculator(Double.MAX_VALUE).multiply(2).getValue());
    }

    @Test
    public void subclassesFallBackToTheirSupertypeAndUnknownTypesFail() {
        // The braces make an anonymous subclass, so the lookup has to climb to BigInteger.
        BigInteger special = new BigInteger("5") { };
        assertTrue(OperationsRegistry.getInstance().getOperations(special.getClass()) instanceof BigIntegerOperations);

        try {
            new NumberCalculator(new AtomicInteger(1)).add(1);
            fail("AtomicInteger accepted");
        } catch (ArithmeticException e) {
            // The message must name the unsupported type.
            assertTrue(e.getMessage().contains("AtomicInteger"));
        }
    }
}
