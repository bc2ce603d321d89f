/*
 * Maps a response that is a JSON array of positional members into MuxAllMainObjectInfoResult. The
 * members are, in order, a list of main object info records, the count of returned objects, and
 * the count of all objects. Elements are consumed in sequence, and each setter is called only if
 * its element exists, so a shorter array leaves the later fields unset. Extra elements are logged,
 * not rejected.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxAllMainObjectInfoResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainObjectInfo_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The result mapper for getting all main objects info.
 *
 */
public class MuxAllMainObjectInfoResultMapper implements MuxResultMapper<MuxAllMainObjectInfoResult> {

    /**
     * Type tokens keep the generic element type that a plain class literal would lose. They hold
     * no state, so they are shared as static constants.
     */
    private static final TypeReference<List<BrMainObjectInfo_struct>> OBJECT_INFO_SEQUENCE_TYPE =
            new TypeReference<List<BrMainObjectInfo_struct>>() {};
    private static final TypeReference<Long> LONG_TYPE = new TypeReference<Long>() {};
    private Logger logger;


    public MuxAllMainObjectInfoResultMapper() {
        this.logger = LoggerFactory.getLogger(MuxAllMainObjectInfoResultMapper.class);
    }


    @Override
    public MuxAllMainObjectInfoResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
        // Positional reading needs an array, so an object or scalar body throws
        // IllegalStateException before any field is set.
        if (!jsonNode.isArray()) {
            throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
        }

        try {
            MuxAllMainObjectInfoResult result = new MuxAllMainObjectInfoResult();
            Iterator<JsonNode> elements = jsonNode.getElements();
            if (elements.hasNext()) {
                List<BrMainObjectInfo_struct> objectInfoSequence =
                        mapper.readValue(elements.next(), OBJECT_INFO_SEQUENCE_TYPE);
                result.setObjectInfoSequence(objectInfoSequence);
            }
            if (elements.hasNext()) {
                // For the array [[...], 5, 120], this step gives numOfObjects 5 and the next step
                // gives numOfAllObjects 120.
                Long numOfObjects = mapper.readValue(elements.next(), LONG_TYPE);
                result.setNumOfObjects(numOfObjects);
            }
            if (elements.hasNext()) {
                Long numOfAllObjects = mapper.readValue(elements.next(), LONG_TYPE);
                result.setNumOfAllObjects(numOfAllObjects);
            }
            if (elements.hasNext()) {
                // A fourth element does not fail the call; the whole tree is logged as a warning
                // and the result is still returned.
                logger.warn("Result JSON structure has unmapped data: " + jsonNode);
            }

            return result;
        } catch (IOException e) {
            throw new IllegalArgumentException("Error invoking JSON result mapper", e);
        }
    }
}
