/*
 * Mutable, chainable arithmetic on a boxed Number. The first operand's runtime class fixes the
 * type for good. Each add or multiply passes its argument through that type's converter, then
 * applies that type's Operations and stores the result. Both lookups run on first use and are then
 * cached.
 */
package com.b.arithmetic;

import com.b.arithmetic.converter.ConverterRegistry;
import com.b.arithmetic.operation.OperationsRegistry;

public class NumberCalculator {
    private transient Converter converter;
    private transient Operations operationCache;
    private Class type;
    private Number value;

    public NumberCalculator(Number operand) {
        // A null operand throws NullPointerException here.
        this.type = operand.getClass();
        this.value = operand;
    }

    private Operations lookupOperations() {
        if (null == this.operationCache) {
            this.operationCache = OperationsRegistry.getInstance().getOperations(type);
        }

        return this.operationCache;
    }

    private Number convertOperand(Number operand) {
        if (null == this.converter){
            // Looks up the exact class only, whereas lookupOperations also accepts supertypes.
            this.converter = ConverterRegistry.getInstance().getConverter(type);
        }

        return this.converter.convert(operand);
    }

    public NumberCalculator add(Number operand) {
        // Replaces value and returns this, so chained calls apply left to right to one running
        // value.
        this.value = this.lookupOperations().add(this.value, this.convertOperand(operand));

        return this;
    }

    public Number getValue() {
        return value;
    }

    public NumberCalculator multiply(Number operand) {
        this.value = this.lookupOperations().multiply(this.value, this.convertOperand(operand));

        return this;
    }
}
