/*
 * Converts a logon response, a JSON array holding user info followed by a list of privilege group
 * info, into MuxLogonResult by reading elements in order. A missing element leaves its field
 * unset, and anything after the second element is only logged as a warning. A body that is not an
 * array is rejected before any reading.
 */
package com.jalderia.ems.mux.impl.mapper;

import com.jalderia.ems.mux.struct.MuxLogonResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrPrivilegeGroupInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrUserInfo_struct;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The result mapper for logon results.
 *
 */
public class MuxLogonResultMapper implements MuxResultMapper<MuxLogonResult> {

    /**
     * Type tokens carry the full generic target types, including the list element type, to
     * Jackson. They are static because they hold no per-call state.
     */
    private static final TypeReference<BrUserInfo_struct> BR_USER_INFO_TYPE
            = new TypeReference<BrUserInfo_struct>() {};
    private static final TypeReference<List<BrPrivilegeGroupInfo_struct>> BR_PRIVILEGE_GROUP_INFO_TYPE
            = new TypeReference<List<BrPrivilegeGroupInfo_struct>>() {};
    private Logger logger;


    public MuxLogonResultMapper() {
        this.logger = LoggerFactory.getLogger(MuxLogonResultMapper.class);
    }


    @Override
    public MuxLogonResult getValue(JsonNode jsonNode, ObjectMapper mapper) {
        // Only an array is accepted, because the user info and the groups are told apart by
        // position.
        if (!jsonNode.isArray()) {
            throw new IllegalStateException("Unexpected JSON structure " + jsonNode);
        }

        try {
            MuxLogonResult result = new MuxLogonResult();
            Iterator<JsonNode> elements = jsonNode.getElements();
            if (elements.hasNext()) {
                // For [{...}, [{...},{...}]], the object becomes the user info and the list yields
                // two privilege groups.
                BrUserInfo_struct userInfo = mapper.readValue(elements.next(), BR_USER_INFO_TYPE);
                result.setUserInfo(userInfo);
            }
            if (elements.hasNext()) {
                List<BrPrivilegeGroupInfo_struct> privilegeGroups =
                        mapper.readValue(elements.next(), BR_PRIVILEGE_GROUP_INFO_TYPE);
                result.setPrivilegeGroups(privilegeGroups);
            }
            if (elements.hasNext()) {
                logger.warn("Result JSON structure has unmapped data: " + jsonNode);
            }

            return result;
        } catch (IOException e) {
            // Any read failure is wrapped as IllegalArgumentException.
            throw new IllegalArgumentException("Error invoking MuxConsistencyResultResultMapper.getResult", e);
        }
    }
}
