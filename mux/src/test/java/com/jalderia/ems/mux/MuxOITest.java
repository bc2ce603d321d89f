/*
 * Checks that the MuxOI factories build identifiers whose reference has the form
 * "SPIORLL:N:C2/#<type>#F2#<id>". It also checks that getType reads the type back, with a leading
 * BR dropped, and that null or empty ids are rejected with the type named in the message.
 */
package com.jalderia.ems.mux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.util.Arrays;

import org.junit.Test;

public class MuxOITest {

    @Test
    public void factoryBuildsTheReferenceThatGetTypeReadsBack() {
        ObjectIdentifier_struct mainPD = MuxOI.forMainPD("ABC");
        assertEquals("ABC", mainPD.getIdentifier());
        assertEquals("SPIORLL:N:C2/#BRMainProcessDefinition#F2#ABC", mainPD.getStringifiedObjectReference());
        // The BR prefix in the reference is removed when the type is read back.
        assertEquals("MainProcessDefinition", MuxOI.getType(mainPD));
        // The list factory gives the same result as calling the single factory for each id in
        // order.
        assertEquals(Arrays.asList(MuxOI.forLR("L1"), MuxOI.forLR("L2")), MuxOI.forLRList("L1", "L2"));
    }

    @Test
    public void nullOrEmptyIdIsRejectedWithTheTypeNamed() {
        assertEquals("No identifier provided for type: BRUser",
                assertThrows(IllegalArgumentException.class, () -> MuxOI.forUser(null)).getMessage());
        assertEquals("No identifier provided for type: BRMainProcessDefinition",
                assertThrows(IllegalArgumentException.class, () -> MuxOI.forMainPDList("MAIN.01", "")).getMessage());
    }

    @Test
    public void getTypeOfReferencesWithoutAType() {
        assertNull(MuxOI.getType(null));
        // An identifier built by forNew carries no type section, so getType returns null, as it
        // does for a reference that stops after the prefix.
        assertNull(MuxOI.getType(MuxOI.forNew("NEW.01")));
        assertNull(MuxOI.getType(new ObjectIdentifier_struct("X", "SPIORLL:N:C2/")));
        // A type without the BR prefix is returned unchanged.
        assertEquals("Custom", MuxOI.getType(new ObjectIdentifier_struct("X", "SPIORLL:N:C2/#Custom#F2#X")));
    }
}
