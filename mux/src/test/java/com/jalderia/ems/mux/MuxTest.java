/*
 * Tests for the static helpers in Mux: building field and search criteria structs with their
 * default flags and object limit, the fluent SearchCriteria builder, string forms of nulls,
 * identifiers and nested maps, value equality of class/object ids, and wrapping plus list
 * conversion. Each test builds its own inputs, calls Mux and checks the returned structs field by
 * field, so the tests share no state and may run in any order.
 */
package com.jalderia.ems.mux;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectId_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrFieldSearchCriterias_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrSearchCriteria_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MuxTest {

    @Test
    public void searchCriteriaMatchFieldsWithTheDefaultOrGivenLimit() {
        // The list overload must give an array holding the values in list order, with notEqualFlag
        // left false.
        BrFieldSearchCriterias_struct field = Mux.fieldSearchCriteria("owner", Arrays.asList("a", "b"));
        assertFalse(field.getNotEqualFlag());
        assertArrayEquals(new String[] {"a", "b"}, field.getValues());

        BrSearchCriteria_struct criteria = Mux.searchCriteria(field);
        assertFalse(criteria.getAllObjectsRetrieved());
        assertFalse(criteria.getFieldORFlag());
        // assertSame requires the criteria to hold the very field object it was given, not a copy.
        assertSame(field, criteria.getFields()[0]);
        assertFalse(criteria.getUserDataSetFieldORFlag());
        assertEquals(0, criteria.getUserDataSetFields().length);
        assertEquals(0, criteria.getMandatorySearchFields().length);
        assertEquals(1000, criteria.getNumOfObjects());
        assertEquals(25, Mux.searchCriteria(25, field).getNumOfObjects());
    }

    @Test
    public void searchCriteriaBuilderKeepsDefaultsAndSetsWhatIsGiven() {
        BrFieldSearchCriterias_struct field = Mux.fieldSearchCriteria("owner", "a");
        BrFieldSearchCriterias_struct userField = Mux.fieldSearchCriteria("note", "b");
        // A builder with nothing set must give an empty fields array rather than null, and the
        // same 1000 limit.
        BrSearchCriteria_struct defaults = new Mux.SearchCriteria().build();
        assertEquals(0, defaults.getFields().length);
        assertEquals(1000, defaults.getNumOfObjects());

        // Setters chain and each returns the builder; flags that are not set stay false.
        BrSearchCriteria_struct criteria = new Mux.SearchCriteria().numOfObjects(5).fields(field).userDataSetFields(userField).build();
        assertEquals(5, criteria.getNumOfObjects());
        assertSame(field, criteria.getFields()[0]);
        assertSame(userField, criteria.getUserDataSetFields()[0]);
        assertFalse(criteria.getFieldORFlag());
    }

    @Test
    public void toStringFormsOfNullsIdentifiersAndMaps() {
        // The casts pick the overload for each type; null gives "<null>" for an identifier but
        // empty brackets or braces for arrays, collections and maps.
        assertEquals("<null>", Mux.toString((ObjectIdentifier_struct) null));
        assertEquals("<A|ref>", Mux.toString(new ObjectIdentifier_struct("A", "ref")));
        assertEquals("[]", Mux.toString((Object[]) null));
        assertEquals("[]", Mux.toString((Collection<?>) null));
        assertEquals("{}", Mux.toString((Map<?, ?>) null));

        // LinkedHashMap keeps insertion order, which makes the expected string below fixed.
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        map.put(new ObjectIdentifier_struct("A", "ref"), Arrays.asList(new ObjectIdentifier_struct("B", null)));
        map.put("key", new BrClassObjectId_struct("PC03", null));
        map.put(null, 7);
        // Inside a map, structs are expected in a Name[field=value] form with null fields as
        // "<null>", not the short "<A|ref>" form, while a null key prints as plain "null" and
        // entries are joined by ", ".
        assertEquals("{ObjectIdentifier_struct[identifier=A,stringifiedObjectReference=ref]="
                + "[ObjectIdentifier_struct[identifier=B,stringifiedObjectReference=<null>]], "
                + "key=BrClassObjectId_struct[classId=PC03,objectId=<null>], null=7}", Mux.toString(map));
    }

    @Test
    public void equalsComparesClassIdAndObjectIdByValue() {
        // MuxOI.forMainPD is called again in each comparison so that equal ids are distinct
        // instances, which shows equality goes by value.
        BrClassObjectId_struct id = new BrClassObjectId_struct("PC03", MuxOI.forMainPD("A"));
        assertTrue(Mux.equals(null, null));
        assertTrue(Mux.equals(id, new BrClassObjectId_struct("PC03", MuxOI.forMainPD("A"))));
        assertFalse(Mux.equals(id, null));
        assertFalse(Mux.equals(null, id));
        assertFalse(Mux.equals(id, new BrClassObjectId_struct("PC02", MuxOI.forMainPD("A"))));
        assertFalse(Mux.equals(id, new BrClassObjectId_struct("PC03", MuxOI.forMainPD("B"))));
    }

    @Test
    public void wrapUnwrapAndClassObjectIds() {
        // Unwrapping null must give null rather than fail.
        assertNull(Mux.unwrap(String.class, null));
        assertEquals("text", Mux.unwrap(String.class, Mux.wrap("text")));

        List<ObjectIdentifier_struct> ids = MuxOI.forMainPDList("A", "B");
        List<BrClassObjectId_struct> classObjectIds = Mux.toClassObjectIdList(Mux.CLASS_MAIN_PD, ids);
        assertEquals(2, classObjectIds.size());
        // Checking index 1 proves the conversion keeps list order and pairs each identifier with
        // the given class id.
        assertTrue(Mux.equals(new BrClassObjectId_struct(Mux.CLASS_MAIN_PD, ids.get(1)), classObjectIds.get(1)));
    }
}
