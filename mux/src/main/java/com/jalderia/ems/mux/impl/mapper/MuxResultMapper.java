/*
 * Contract that turns a Jackson JSON node into a typed result, using the mapper the caller
 * supplies.
 */
package com.jalderia.ems.mux.impl.mapper;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

public interface MuxResultMapper<T> {
	
	T getValue(JsonNode jsonNode, ObjectMapper mapper);

}
