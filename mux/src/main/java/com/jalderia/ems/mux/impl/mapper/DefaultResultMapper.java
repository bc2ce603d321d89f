/*
 * Converts a parsed JSON tree into the Jackson type fixed at construction. The invocation handler
 * uses it for MuxError bodies.
 */
package com.jalderia.ems.mux.impl.mapper;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

public class DefaultResultMapper<T> implements MuxResultMapper<T> {
    
    private JavaType type;
    
    
    public DefaultResultMapper(JavaType type) {
        this.type = type;
    }
    
    
    @Override
    public T getValue(JsonNode jsonNode, ObjectMapper mapper) {
        try {
            // The cast is unchecked, and any read failure becomes IllegalArgumentException.
            return (T) mapper.readValue(jsonNode, type);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error invoking JSON result mapper", e);
        }
    }
}
