/*
 * Passes a Jackson JavaType to DefaultResultMapper and fixes the result's static type to Object.
 */
package com.jalderia.ems.mux.impl.mapper;

import org.codehaus.jackson.type.JavaType;

public class ObjectResultMapper extends DefaultResultMapper<Object> {
	
	public ObjectResultMapper(JavaType type) {
		super(type);
	}

}
