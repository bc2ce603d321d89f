/*
 * Reads a JSON array response by position into MuxAllObjectInfoResult. The members are, in order,
 * a list of object info records, the number of objects returned, and the number of all objects.
 * Each field is filled only when its element is present, so a response of one element sets only
 * the sequence. Any element after the third is reported in a warning instead of causing an error.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxAllObjectInfoResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The result mapper for getting all objects info.
 *
 */
public class MuxAllObjectInfoResultMapper implements MuxResultMapper<MuxAllObjectInfoResult> {

    /**
     * Anonymous TypeReference subclasses capture List with its element type for Jackson. They are
     * stateless and shared.
     */
    private static final TypeReference<List<BrObjectInfo_struct>> OBJECT_INFO_SEQUENCE_TYPE
            = new TypeReference<List<BrObjectInfo_struct>>() {};
    private static final TypeReference<Long> LONG_TYPE = new TypeReference<Long>() {};
    private Logger logger;


    public MuxAllObjectInfoResultMapper() {
        this.logger = LoggerFactory.getLogger(MuxAllObjectInfoResultMapper.class);
    }


    @Override
    public MuxAllObjectInfoResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
        // A non-array body is rejected with IllegalStateException, since members are identified
        // only by position.
        if (!jsonNode.isArray()) {
            throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
        }

        try {
            MuxAllObjectInfoResult result = new MuxAllObjectInfoResult();
            Iterator<JsonNode> elements = jsonNode.getElements();
            if (elements.hasNext()) {
                List<BrObjectInfo_struct> objectInfoSequence =
                        mapper.readValue(elements.next(), OBJECT_INFO_SEQUENCE_TYPE);
                result.setObjectInfoSequence(objectInfoSequence);
            }
            if (elements.hasNext()) {
                // For the array [[...], 3, 40], the second element yields numOfObjects 3 and the
                // third yields numOfAllObjects 40.
                Long numOfObjects = mapper.readValue(elements.next(), LONG_TYPE);
                result.setNumOfObjects(numOfObjects);
            }
            if (elements.hasNext()) {
                Long numOfAllObjects = mapper.readValue(elements.next(), LONG_TYPE);
                result.setNumOfAllObjects(numOfAllObjects);
            }
            if (elements.hasNext()) {
                logger.warn("Result JSON structure has unmapped data: " + jsonNode);
            }

            return result;
        } catch (IOException e) {
            // Read failures for any element are wrapped as IllegalArgumentException.
            throw new IllegalArgumentException("Error invoking JSON result mapper", e);
        }
    }
}
