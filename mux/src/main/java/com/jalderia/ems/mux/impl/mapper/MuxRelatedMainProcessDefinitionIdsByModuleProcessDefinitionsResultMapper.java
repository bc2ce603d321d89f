/*
 * Turns a JSON array reply into a
 * MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult by reading its first three
 * elements, in order, as lists of BrRelatedMainProcessDefinitionData_struct. One iterator is
 * walked step by step, so each element's position decides which setter receives it. Missing
 * trailing elements leave the result's empty default lists, and surplus elements are only logged.
 * A non-array node raises IllegalStateException, and a read failure raises
 * IllegalArgumentException.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrRelatedMainProcessDefinitionData_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResultMapper implements MuxResultMapper<MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult> {

	/**
	 * Captures the generic list type so that readValue builds typed structs; the single static
	 * token is shared by all three reads.
	 */
	private static final TypeReference<List<BrRelatedMainProcessDefinitionData_struct>> RELATED_MAIN_PROCESS_DEFINITION = new TypeReference<List<BrRelatedMainProcessDefinitionData_struct>>() {
	};
	
	private Logger logger = LoggerFactory.getLogger(MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResultMapper.class);

	@Override
	public MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
		// An object, scalar or null node is rejected before any mapping, and the message includes
		// the whole node.
		if (!jsonNode.isArray()) {
			throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
		}
		try {
			MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult result = new MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult();
			// the array elements map to the result fields by position
			Iterator<JsonNode> elements = jsonNode.getElements();
			if (elements.hasNext()) {
				List<BrRelatedMainProcessDefinitionData_struct> sequence = mapper.readValue(elements.next(), RELATED_MAIN_PROCESS_DEFINITION);
				result.setRelatedMainProcessDefinitions(sequence);
			}
			// This runs only after a first element was read; a two-element array leaves the third
			// list at its empty default.
			if (elements.hasNext()) {
				List<BrRelatedMainProcessDefinitionData_struct> sequence = mapper.readValue(elements.next(), RELATED_MAIN_PROCESS_DEFINITION);
				result.setRelatedMainProcessDefinitionMirrors(sequence);
			}
			if (elements.hasNext()) {
				List<BrRelatedMainProcessDefinitionData_struct> sequence = mapper.readValue(elements.next(), RELATED_MAIN_PROCESS_DEFINITION);
				result.setRelatedMainProcessDefinitionMirrorObjrefMirrors(sequence);
			}
			
			// A fourth or later element is never mapped; the warning is logged and the partial
			// result is still returned.
			if (elements.hasNext()) {
				logger.warn("Result JSON structure has unmapped data: " +  jsonNode);
			}
			 
			return result;
		} catch (IOException e) {
			// The checked IOException from readValue is rethrown unchecked, so callers of getValue
			// need not declare it.
			throw new IllegalArgumentException("Error invoking JSON result mapper", e);
		}
	}

}
