package com.jalderia.ems.mux.impl.annotations;

import com.jalderia.ems.mux.impl.mapper.MuxResultMapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation is used by {@link SmProxyInvocationHandler}.value contains class of result JSON mapper to be used
 * by {@link SmProxyInvocationHandler}. Only methods that return custom objects (implementations of
 * {@link MuxResultMapper}) must be annotated with {@link ResultMapper} annotation.</p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultMapper {
    /**
     * Instantiated reflectively for each call, so it needs a public no-argument constructor.
     */
    Class<? extends MuxResultMapper<?>> value();
}
