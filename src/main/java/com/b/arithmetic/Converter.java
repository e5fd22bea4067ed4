/*
 * Maps one Number to another; NumberCalculator applies it to each operand.
 */
package com.b.arithmetic;

public interface Converter {
    Number convert(Number number);
}
