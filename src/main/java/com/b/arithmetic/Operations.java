/*
 * Addition and multiplication of two Numbers, with one implementation per registered type.
 */
package com.b.arithmetic;

public interface Operations {
    Number add(Number leftOperand, Number rightOperand);
    Number multiply(Number leftOperand, Number rightOperand);
}
