/*
 * Lazily created singleton that maps eight Number classes to their Operations. getOperations tries
 * the exact class first, then any registered supertype, and throws ArithmeticException when
 * neither matches.
 */
package com.b.arithmetic.operation;

import com.b.arithmetic.Operations;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OperationsRegistry {

    private static OperationsRegistry instance;
    private final Map operations;

    private OperationsRegistry() {
        this.operations = new HashMap();
        this.operations.put(Short.class, new ShortOperations());
        this.operations.put(Byte.class, new ByteOperations());
        this.operations.put(Integer.class, new IntegerOperations());
        this.operations.put(Long.class, new LongOperations());
        this.operations.put(Float.class, new FloatOperations());
        this.operations.put(Double.class, new DoubleOperations());
        this.operations.put(BigInteger.class, new BigIntegerOperations());
        this.operations.put(BigDecimal.class, new BigDecimalOperations());
    }

    public static OperationsRegistry getInstance() {
        if (instance == null) {
            // Built on the first call; each later call returns that same instance.
            instance = new OperationsRegistry();
        }

        return instance;
    }

    public Operations getOperations(Class type) {
        // Short, Byte, Integer, Long, Float and Double are final classes, so for them an exact hit
        // is the only way to match.
        Operations operation = (Operations) operations.get(type);

        if (null == operation) {
            // Fall back to the first registered supertype.
            Iterator it = this.operations.entrySet().iterator();
            // Walks the entries in HashMap iteration order and returns the first key that is a
            // supertype of type. A subclass of BigDecimal, for example, gets BigDecimalOperations.
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                if (((Class)pair.getKey()).isAssignableFrom(type)) {
                    return (Operations)pair.getValue();
                }
            }

            // Reached for Number classes outside every registered hierarchy, such as
            // AtomicInteger.
            throw new ArithmeticException("No operations for class " + type + " found!");
        }

        return operation;
    }
}
