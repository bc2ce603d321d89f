package com.jalderia.ems.mux.impl.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation is used by {@link SmProxyInvocationHandler}.value contains array of method parameter names in
 * exactly same order as in JSON data send to MUX JSON API.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameters {
    /**
     * Names are matched to the method arguments by index. The array must not be longer than the
     * argument list.
     */
    String[] value();
}
