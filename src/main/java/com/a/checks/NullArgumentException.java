/*
 * IllegalArgumentException for a null argument, with checkNotNull as a one-line guard.
 */
package com.a.checks;

import java.text.MessageFormat;

public class NullArgumentException extends IllegalArgumentException {
    public NullArgumentException (String name) {
        // MessageFormat turns '' into one quote, so name action gives: Argument action can not be
        // `null'
        super(MessageFormat.format("Argument {0} can not be `null''", name));
    }

    static public void checkNotNull(Object object, String name) {
        if (null == object){
            throw new NullArgumentException(name);
        }
    }
}
