/*
 * Reads a JSON array response into MuxObjectInfoForMainObjectConsistencyCheckResult. Its first
 * element is a list of main object info records and its second is a list of consistency check
 * results. Each element is consumed in order and set only when present, so an empty array yields a
 * result with neither setter called. Trailing elements after the second trigger a warning instead
 * of an error. Input that is not an array is refused up front with IllegalStateException.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxObjectInfoForMainObjectConsistencyCheckResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The result mapper for main object info with consistency check results.
 *
 */
public class MuxObjectInfoForMainObjectConsistencyCheckResultMapper
        implements MuxResultMapper<MuxObjectInfoForMainObjectConsistencyCheckResult> {

    /**
     * The token targets main object info records, not the plain object info records, while the
     * second token shares its element type with the plain consistency mapper.
     */
    private static final TypeReference<List<BrMainObjectInfo_struct>> MUX_OBJECT_INFO_TYPE
            = new TypeReference<List<BrMainObjectInfo_struct>>() {};
    private static final TypeReference<List<BrObjectConsistencyCheckResult_struct>> MUX_CONSISTENCY_CHECK_ITEM_TYPE
            = new TypeReference<List<BrObjectConsistencyCheckResult_struct>>() {};
    private Logger logger;


    public MuxObjectInfoForMainObjectConsistencyCheckResultMapper() {
        this.logger = LoggerFactory.getLogger(MuxObjectInfoForMainObjectConsistencyCheckResultMapper.class);
    }


    @Override
    public MuxObjectInfoForMainObjectConsistencyCheckResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
        // Without an array there is no position to map from, so the call fails before any setter
        // runs.
        if (!jsonNode.isArray()) {
            throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
        }

        try {
            MuxObjectInfoForMainObjectConsistencyCheckResult result
                    = new MuxObjectInfoForMainObjectConsistencyCheckResult();
            Iterator<JsonNode> elements = jsonNode.getElements();
            if (elements.hasNext()) {
                // For [[m1,m2],[r1]], this reads two main object info records, and the next step
                // reads one check result.
                List<BrMainObjectInfo_struct> muxObjectInfoSequence =
                        mapper.readValue(elements.next(), MUX_OBJECT_INFO_TYPE);
                result.setObjectInfoSequence(muxObjectInfoSequence);
            }
            if (elements.hasNext()) {
                List<BrObjectConsistencyCheckResult_struct> muxConsistencyCheckSequence =
                        mapper.readValue(elements.next(), MUX_CONSISTENCY_CHECK_ITEM_TYPE);
                result.setConsistencyCheckSequence(muxConsistencyCheckSequence);
            }
            if (elements.hasNext()) {
                // Trailing data is not an error; the full tree is logged so that unmapped members
                // can still be found.
                logger.warn("Result JSON structure has unmapped data: " + jsonNode);
            }

            return result;
        } catch (IOException e) {
            // Any IOException while reading either element is wrapped as IllegalArgumentException.
            throw new IllegalArgumentException("Error invoking JSON result mapper", e);
        }
    }
}
