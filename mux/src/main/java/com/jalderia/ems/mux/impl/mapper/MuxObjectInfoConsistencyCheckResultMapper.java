/*
 * Maps a JSON array response into MuxObjectInfoConsistencyCheckResult. The first element is read
 * as a list of object info records, and the second as a list of consistency check results.
 * Elements are taken strictly by position, and each setter runs only if its element exists, so an
 * array of one element leaves the check results unset. Elements beyond the second are logged with
 * the whole tree. A non-array body throws before any mapping.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxObjectInfoConsistencyCheckResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;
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
 * The result mapper for object info with consistency check results.
 *
 */
public class MuxObjectInfoConsistencyCheckResultMapper implements MuxResultMapper<MuxObjectInfoConsistencyCheckResult> {

    /**
     * Both tokens keep their list element types for Jackson. They are shared as static constants
     * because they hold no state.
     */
    private static final TypeReference<List<BrObjectInfo_struct>> MUX_OBJECT_INFO_TYPE
            = new TypeReference<List<BrObjectInfo_struct>>() {};
    private static final TypeReference<List<BrObjectConsistencyCheckResult_struct>> MUX_CONSISTENCY_CHECK_ITEM_TYPE
            = new TypeReference<List<BrObjectConsistencyCheckResult_struct>>() {};
    private Logger logger;


    public MuxObjectInfoConsistencyCheckResultMapper() {
        this.logger = LoggerFactory.getLogger(MuxObjectInfoConsistencyCheckResultMapper.class);
    }


    @Override
    public MuxObjectInfoConsistencyCheckResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
        // Position decides which list is which, so anything but an array is rejected with
        // IllegalStateException.
        if (!jsonNode.isArray()) {
            throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
        }

        try {
            MuxObjectInfoConsistencyCheckResult result = new MuxObjectInfoConsistencyCheckResult();
            Iterator<JsonNode> elements = jsonNode.getElements();
            if (elements.hasNext()) {
                List<BrObjectInfo_struct> muxObjectInfoSequence =
                        mapper.readValue(elements.next(), MUX_OBJECT_INFO_TYPE);
                result.setObjectInfoSequence(muxObjectInfoSequence);
            }
            if (elements.hasNext()) {
                // For [[a,b],[c]], this step gives one consistency check result after two object
                // info records were read from the first element.
                List<BrObjectConsistencyCheckResult_struct> muxConsistencyCheckSequence =
                        mapper.readValue(elements.next(), MUX_CONSISTENCY_CHECK_ITEM_TYPE);
                result.setConsistencyCheckSequence(muxConsistencyCheckSequence);
            }
            if (elements.hasNext()) {
                // Extra data is tolerated: it produces only a warning, and the mapped result is
                // still returned.
                logger.warn("Result JSON structure has unmapped data: " + jsonNode);
            }

            return result;
        } catch (IOException e) {
            // An IOException from either list read is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException("Error invoking JSON result mapper", e);
        }
    }
}
