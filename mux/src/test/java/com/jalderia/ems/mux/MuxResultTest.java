/*
 * Tests the four MuxResult check methods. Each passes silently on null or empty input and
 * otherwise throws its own exception, with one item per finding and a message that joins the items
 * with ",\n". The helpers build consistency check results for main PDs and a single-entry main DI
 * result array. The tests fix how each kind of parameter object is rendered as text, and that
 * entries without results are skipped rather than failing.
 */
package com.jalderia.ems.mux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrBatchReleaseRequestedObjectInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultFieldDetail_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultFieldObjectDetail_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultField_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultObjectId_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrGISReleaseLogMainDIResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrListForBatchReleasedResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainDIResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectRelationInfo_struct;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MuxResultTest {

    private static BrObjectConsistencyCheckResult_struct objectResult(String mainPDId, BrConsistencyCheckResult_struct... results) {
        BrObjectConsistencyCheckResult_struct result = new BrObjectConsistencyCheckResult_struct();
        result.setObjectId(MuxOI.forMainPD(mainPDId));
        result.setConsistencyCheckResults(results);
        return result;
    }

    /**
     * The message is derived from the code, so an item's message identifies the result it came
     * from.
     */
    private static BrConsistencyCheckResult_struct checkResult(String code, Object... parameters) {
        BrConsistencyCheckResult_struct result = new BrConsistencyCheckResult_struct();
        result.setConsistencyCheckCode(code);
        result.setConsistencyCheckMessage("message " + code);
        result.setParameters(Mux.wrap(parameters));
        return result;
    }

    /**
     * The five fields are set so they can be read back in the order
     * classId:objectId:mainPDId:reason:result.
     */
    private static BrMainDIResultInfo[] mainDIResult(String objectId) {
        BrMainDIResultInfo result = new BrMainDIResultInfo();
        result.setClassId(Mux.CLASS_MAIN_PD);
        result.setObjectId(objectId);
        result.setMainPDId(objectId);
        result.setReason("DI missing");
        result.setResult("NG");
        return new BrMainDIResultInfo[] {result};
    }

    @Test
    public void checksPassOnNullOrEmptyInput() {
        // None of these calls may throw; passing here is the whole assertion.
        MuxResult.checkObjectConsistencyCheckResultList(null);
        MuxResult.checkObjectConsistencyCheckResultList(Collections.<BrObjectConsistencyCheckResult_struct>emptyList());
        MuxResult.checkClassObjectConsistencyCheckResultList(null);
        MuxResult.checkClassObjectConsistencyCheckResultList(Collections.<BrClassObjectConsistencyCheckResult_struct>emptyList());
        MuxResult.checkBatchReleaseRequestedObjects(null);
        MuxResult.checkBatchReleaseRequestedObjects(Collections.<BrBatchReleaseRequestedObjectInfo>emptyList());
        MuxResult.checkMainDIResultsList(null);
        MuxResult.checkMainDIResultsList(Collections.<BrGISReleaseLogMainDIResultInfo>emptyList());
    }

    @Test
    public void objectCheckListsEveryFindingWithItsParameterInfo() {
        BrObjectRelationInfo_struct relation = new BrObjectRelationInfo_struct();
        relation.setClassId(Mux.CLASS_MODULE_PD);
        relation.setObjectId("MOD.01");
        relation.setFieldName("modulePD");
        BrObjectRelationInfo_struct mirror = new BrObjectRelationInfo_struct();
        mirror.setMirrorFlag(true);
        BrCheckResultObjectId_struct objectId = new BrCheckResultObjectId_struct();
        objectId.setClassId("XX99");
        objectId.setObjectId("X.01");
        objectId.setFieldId("ref");
        BrCheckResultField_struct field = new BrCheckResultField_struct();
        field.setFieldId("owner");
        BrCheckResultFieldDetail_struct fieldDetail = new BrCheckResultFieldDetail_struct();
        fieldDetail.setFieldId("count");
        fieldDetail.setDetail("too high");
        BrCheckResultFieldObjectDetail_struct fieldObjectDetail = new BrCheckResultFieldObjectDetail_struct();
        fieldObjectDetail.setClassId(Mux.CLASS_RECIPE);
        fieldObjectDetail.setObjectId("RCP.01");
        fieldObjectDetail.setDetail("missing");
        fieldObjectDetail.setFieldId("recipe");

        // MAIN.01 has two results, MAIN.02 has none and MAIN.03 has one without parameters, which
        // gives 2 + 0 + 1 = 3 items.
        List<BrObjectConsistencyCheckResult_struct> sequence = Arrays.asList(
                objectResult("MAIN.01", checkResult("CC1", relation, mirror, "unknown", objectId, field),
                        checkResult("CC2", fieldDetail, fieldObjectDetail)),
                objectResult("MAIN.02"),
                objectResult("MAIN.03", checkResult("CC3")));
        MuxConsistencyCheckException e = assertThrows(MuxConsistencyCheckException.class,
                () -> MuxResult.checkObjectConsistencyCheckResultList(sequence));

        List<MuxConsistencyCheckException.Item> items = e.getCheckItems();
        assertEquals(3, items.size());
        assertEquals(MuxOI.forMainPD("MAIN.01"), items.get(0).getObjectIdentifier());
        assertEquals("CC1", items.get(0).getCode());
        assertEquals("message CC1", items.get(0).getMessage());
        // A relation prints as "<class name>: objectId (fieldName)", with the module PD class id
        // shown by name. The mirror-flag relation and the plain string "unknown" add no entry, the
        // unknown class id XX99 is kept as it is, and a result field prints as its fieldId alone.
        assertEquals(Arrays.asList("ModuleProcessDefinition: MOD.01 (modulePD)", "XX99: X.01 (ref)", "owner"),
                items.get(0).getParameterInfo());
        // A field detail prints as "detail (fieldId)", and a field-object detail prints as "Class:
        // objectId: detail (fieldId)" with the recipe class shown by name.
        assertEquals(Arrays.asList("too high (count)", "Recipe: RCP.01: missing (recipe)"), items.get(1).getParameterInfo());
        assertEquals(MuxOI.forMainPD("MAIN.03"), items.get(2).getObjectIdentifier());
        // A result without parameters gives an empty list, not null.
        assertEquals(Collections.emptyList(), items.get(2).getParameterInfo());
        // One message line per item: three items split into three parts.
        assertEquals(3, e.getMessage().split(",\n").length);
    }

    @Test
    public void classObjectCheckSkipsEntriesWithoutObjectResult() {
        BrClassObjectConsistencyCheckResult_struct empty = new BrClassObjectConsistencyCheckResult_struct();
        BrClassObjectConsistencyCheckResult_struct withoutFindings = new BrClassObjectConsistencyCheckResult_struct();
        withoutFindings.setObjectConsistencyCheckResult(objectResult("MAIN.01"));
        // An entry with no object result and one whose object result has no findings both pass.
        MuxResult.checkClassObjectConsistencyCheckResultList(Arrays.asList(empty, withoutFindings));

        BrClassObjectConsistencyCheckResult_struct failed = new BrClassObjectConsistencyCheckResult_struct();
        failed.setObjectConsistencyCheckResult(objectResult("MAIN.02", checkResult("CC1")));
        MuxConsistencyCheckException e = assertThrows(MuxConsistencyCheckException.class,
                () -> MuxResult.checkClassObjectConsistencyCheckResultList(Arrays.asList(empty, failed)));
        // The empty entry is skipped in the failing list as well, so only MAIN.02 yields an item.
        assertEquals(1, e.getCheckItems().size());
        assertEquals(MuxOI.forMainPD("MAIN.02"), e.getCheckItems().get(0).getObjectIdentifier());
    }

    @Test
    public void batchCheckListsEveryObjectWithItsListInfo() {
        BrListForBatchReleasedResultInfo listInfo = new BrListForBatchReleasedResultInfo();
        listInfo.setListName("BATCH");
        listInfo.setResult("NG");
        BrBatchReleaseRequestedObjectInfo first = new BrBatchReleaseRequestedObjectInfo();
        first.setObjectId(MuxOI.forMainPD("MAIN.01"));
        first.setListInfo(listInfo);
        BrBatchReleaseRequestedObjectInfo second = new BrBatchReleaseRequestedObjectInfo();
        // The second object has no list info and is still listed, so every object becomes an item.
        second.setObjectId(MuxOI.forMainPD("MAIN.02"));

        MuxBatchRegistrationException e = assertThrows(MuxBatchRegistrationException.class,
                () -> MuxResult.checkBatchReleaseRequestedObjects(Arrays.asList(first, second)));
        assertEquals(2, e.getBatchItems().size());
        // The list info is recorded as the short-prefix toString of the struct.
        assertEquals("BrListForBatchReleasedResultInfo[listName=BATCH,result=NG]", e.getBatchItems().get(0).getListInfo());
        assertEquals(MuxOI.forMainPD("MAIN.02"), e.getBatchItems().get(1).getObjectIdentifier());
        // A batch message line is "<identifier|reference>," followed by the list info.
        assertEquals("<MAIN.01|SPIORLL:N:C2/#BRMainProcessDefinition#F2#MAIN.01>,BrListForBatchReleasedResultInfo[listName=BATCH,result=NG]",
                e.getMessage().split(",\n")[0]);
    }

    @Test
    public void mainDICheckListsResultsOfAllEntriesAndSkipsEntriesWithout() {
        BrGISReleaseLogMainDIResultInfo withoutResults = new BrGISReleaseLogMainDIResultInfo();
        BrGISReleaseLogMainDIResultInfo emptyResults = new BrGISReleaseLogMainDIResultInfo();
        emptyResults.setMainDIResults(new BrMainDIResultInfo[0]);
        // A null results array and an empty one both pass.
        MuxResult.checkMainDIResultsList(Arrays.asList(withoutResults, emptyResults));

        BrGISReleaseLogMainDIResultInfo first = new BrGISReleaseLogMainDIResultInfo();
        first.setMainDIResults(mainDIResult("MAIN.01"));
        BrGISReleaseLogMainDIResultInfo second = new BrGISReleaseLogMainDIResultInfo();
        second.setMainDIResults(mainDIResult("MAIN.02"));
        MuxMainDICheckConsistencyException e = assertThrows(MuxMainDICheckConsistencyException.class,
                () -> MuxResult.checkMainDIResultsList(Arrays.asList(first, withoutResults, second)));
        // The entry without results sits between the two failing ones and is skipped; each DI
        // result becomes one item.
        assertEquals(2, e.getDIItems().size());
        // The fields are joined with colons, and the class id appears raw, not by name as it does
        // in consistency-check parameters.
        assertEquals("PC03:MAIN.02:MAIN.02:DI missing:NG", e.getDIItems().get(1).getResultInfo());
    }
}
