/*
 * Builds a MuxSaveObjectForImportResult from a JSON array reply whose elements are read in a fixed
 * order. The first element is a list of consistency-check results, followed by five lists of class
 * object ids for create, create warning, update, update warning and reject. A single iterator
 * advances one element per step, so position alone decides the target setter. Absent trailing
 * elements leave empty default lists, and surplus elements are logged but not mapped. A non-array
 * node raises IllegalStateException and a read failure raises IllegalArgumentException.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxSaveObjectForImportResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectId_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MuxSaveObjectForImportResultMapper implements MuxResultMapper<MuxSaveObjectForImportResult> {

	/**
	 * Type token for the first array element only.
	 */
	private static final TypeReference<List<BrClassObjectConsistencyCheckResult_struct>> CONSISTENCY_CHECK_RESULT_SEQUENCE_TYPE = new TypeReference<List<BrClassObjectConsistencyCheckResult_struct>>() {
	};
	
	/**
	 * Shared type token for elements two to six, which all hold class object id lists.
	 */
	private static final TypeReference<List<BrClassObjectId_struct>> CLASS_OBJECT_IDS_TYPE = new TypeReference<List<BrClassObjectId_struct>>() {
	};
	
	private Logger logger = LoggerFactory.getLogger(MuxSaveObjectForImportResultMapper.class);

	@Override
	public MuxSaveObjectForImportResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
		if (!jsonNode.isArray()) {
			throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
		}
		try {
			MuxSaveObjectForImportResult result = new MuxSaveObjectForImportResult();
			// the array elements map to the result fields by position
			Iterator<JsonNode> elements = jsonNode.getElements();
			if (elements.hasNext()) {
				List<BrClassObjectConsistencyCheckResult_struct> classObjectConsistencyCheckResultSequence = mapper.readValue(elements.next(), CONSISTENCY_CHECK_RESULT_SEQUENCE_TYPE);
				result.setClassObjectConsistencyCheckResultSequence(classObjectConsistencyCheckResultSequence);
			}
			// These blocks must stay in reply order: every id list has the same type, so swapping
			// two blocks would put ids into the wrong list with no error.
			if (elements.hasNext()) {
				List<BrClassObjectId_struct> objectIds = mapper.readValue(elements.next(), CLASS_OBJECT_IDS_TYPE);
				result.setCreateClassObjectIds(objectIds);
			}
			if (elements.hasNext()) {
				List<BrClassObjectId_struct> objectIds = mapper.readValue(elements.next(), CLASS_OBJECT_IDS_TYPE);
				result.setCreateWarningClassObjectIds(objectIds);
			}
			if (elements.hasNext()) {
				List<BrClassObjectId_struct> objectIds = mapper.readValue(elements.next(), CLASS_OBJECT_IDS_TYPE);
				result.setUpdateClassObjectIds(objectIds);
			}
			if (elements.hasNext()) {
				List<BrClassObjectId_struct> objectIds = mapper.readValue(elements.next(), CLASS_OBJECT_IDS_TYPE);
				result.setUpdateWarningClassObjectIds(objectIds);
			}
			if (elements.hasNext()) {
				List<BrClassObjectId_struct> objectIds = mapper.readValue(elements.next(), CLASS_OBJECT_IDS_TYPE);
				result.setRejectClassObjectIds(objectIds);
			}
			
			// A seventh element or beyond is ignored apart from this warning.
			if (elements.hasNext()) {
				logger.warn("Result JSON structure has unmapped data: " + jsonNode);
			}
			 
			return result;
		} catch (IOException e) {
			throw new IllegalArgumentException("Error invoking JSON result mapper", e);
		}
	}

}
