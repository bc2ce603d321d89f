/*
 * Checks that MuxHelper maps class ids to class names and writes structs as JSON, reading that
 * JSON back with a Jackson 1 ObjectMapper to compare the fields.
 */
package com.jalderia.ems.mux.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class MuxHelperTest {

    @Test
    public void classNameOfKnownAndUnknownIds() {
        assertEquals("EquipmentState", MuxHelper.getClassName("CS09"));
        // An id with no known name comes back unchanged.
        assertEquals("XX99", MuxHelper.getClassName("XX99"));
    }

    @Test
    public void toJSONStringWritesStructsAndRejectsWhatItCannotWrite() throws Exception {
        Map<?, ?> json = new ObjectMapper().readValue(MuxHelper.toJSONString(new ObjectIdentifier_struct("A", "ref")), Map.class);
        assertEquals("A", json.get("identifier"));
        assertEquals("ref", json.get("stringifiedObjectReference"));
        // A bare Object has no bean properties, and toJSONString must throw
        // IllegalArgumentException for it rather than return text.
        assertThrows(IllegalArgumentException.class, () -> MuxHelper.toJSONString(new Object()));
    }
}
