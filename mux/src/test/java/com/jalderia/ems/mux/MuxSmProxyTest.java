package com.jalderia.ems.mux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jalderia.ems.mux.struct.MuxAllMainObjectInfoResult;
import com.jalderia.ems.mux.struct.MuxAllObjectInfoResult;
import com.jalderia.ems.mux.struct.MuxLogonResult;
import com.jalderia.ems.mux.struct.MuxObjectInfoConsistencyCheckResult;
import com.jalderia.ems.mux.struct.MuxObjectInfoForMainObjectConsistencyCheckResult;
import com.jalderia.ems.mux.struct.MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult;
import com.jalderia.ems.mux.struct.MuxSaveObjectForImportResult;
import com.jalderia.ems.stubs.SmProxyStandIn;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrPropertyInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrUserInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The MUX client as callers use it: MuxSmProxy.Instance.create against the SM proxy stand-in,
 * which answers from reply files written by each test.
 */
public class MuxSmProxyTest {

    /**
     * Package prefix of the client struct classes named inside typed values.
     */
    private static final String CLIENT = "com.ibm.siview.workflow.connector.siviewproxy.client.";
    /**
     * One check result for MAIN.01 with code CC1; its parameters are an Object[] holding a single
     * result field with fieldId "owner". Several tests reuse it.
     */
    private static final String CHECK_RESULT = "{'objectId':" + oid("MAIN.01") + ",'consistencyCheckResults':["
            + "{'consistencyCheckCode':'CC1','consistencyCheckMessage':'not released','parameters':"
            + "['[Ljava.lang.Object;',[['" + CLIENT + "BrCheckResultField_struct',{'fieldId':'owner'}]]]}]}";

    /**
     * A fresh folder for each test, so reply files never carry over between tests.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    private SmProxyStandIn standIn;
    private MuxSmProxy mux;
    /**
     * Shared by every call in a test; start sets its userId.
     */
    private BrUserInfo_struct userInfo = new BrUserInfo_struct();

    @Before
    public void start() throws IOException {
        standIn = new SmProxyStandIn(0, replies.getRoot());
        mux = MuxSmProxy.Instance.create(new MuxConfiguration.Builder().smProxyUrl(standIn.getUrl()).build());
        userInfo.setUserId("smadmin");
    }

    @After
    public void stop() {
        standIn.stop();
    }

    /**
     * Matches what MuxOI.forMainPD builds, so bound identifiers compare equal to factory-made
     * ones.
     */
    private static String oid(String mainPDId) {
        return String.format("{'identifier':'%s','stringifiedObjectReference':'SPIORLL:N:C2/#BRMainProcessDefinition#F2#%s'}",
                mainPDId, mainPDId);
    }

    private void reply(String fileName, String json) throws IOException {
        // Every single quote becomes a double quote, so no value in a reply can contain a single
        // quote of its own; the file is written as UTF-8.
        Files.write(new File(replies.getRoot(), fileName).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> lastRequest(String name) throws IOException {
        // LinkedHashMap keeps the key order of the posted JSON object, which the parameter-order
        // check relies on.
        return new ObjectMapper().readValue(standIn.getLastBody(name), new TypeReference<LinkedHashMap<String, Object>>() {});
    }

    @Test
    public void callPostsParametersInOrderAndBindsTheGenericReturnType() throws IOException {
        // The reply file is named after the call, plus .json.
        reply("txGetObjectIds.json", "[" + oid("MAIN.01") + "]");
        // A non-ASCII name checks that the request body carries these characters unchanged.
        userInfo.setUserName("\u5c71\u7530 \u592a\u90ce");
        List<ObjectIdentifier_struct> ids = mux.txGetObjectIds(Mux.CLASS_MAIN_PD, Mux.searchCriteria(5), userInfo);
        assertEquals(MuxOI.forMainPDList("MAIN.01"), ids);
        Map<String, Object> request = lastRequest("txGetObjectIds");
        // Parameters are posted as one JSON object keyed by parameter name, in the order of the
        // method's parameters.
        assertEquals(Arrays.asList("classId", "searchCriteria", "userInfo"), new ArrayList<String>(request.keySet()));
        assertEquals(Mux.CLASS_MAIN_PD, request.get("classId"));
        // Jackson reads a small JSON number into an Integer, so it compares equal to the boxed int
        // 5.
        assertEquals(5, ((Map<?, ?>) request.get("searchCriteria")).get("numOfObjects"));
        assertEquals("smadmin", ((Map<?, ?>) request.get("userInfo")).get("userId"));
        assertEquals("\u5c71\u7530 \u592a\u90ce", ((Map<?, ?>) request.get("userInfo")).get("userName"));

        reply("txGetObjectInfo.json", "[{'classInfo':['" + CLIENT + "BrPropertyInfo_struct',{'name':'owner','value':'smadmin'}]}]");
        List<BrObjectInfo_struct> infos = mux.txGetObjectInfo(Mux.CLASS_MAIN_PD, ids, userInfo);
        // The class name in the typed value makes the client bind classInfo to that struct, which
        // Mux.get returns with that type.
        assertEquals("smadmin", Mux.get(BrPropertyInfo_struct.class, infos.get(0)).getValue());

        reply("txGetAttributeForSMClient.json", "['A','B']");
        assertEquals(Arrays.asList("A", "B"), mux.txGetAttributeForSMClient());
        // A call without parameters posts an empty object.
        assertTrue(lastRequest("txGetAttributeForSMClient").isEmpty());
    }

    @Test
    public void logonMapsUserAndPrivilegeGroupsAndNoContentGivesNull() throws IOException {
        // The logon reply is a two-element array, user info then privilege groups, bound by
        // position.
        reply("txLogon.json", "[{'userId':'smadmin','userName':'Admin'},[{'privilegeGroupId':'ADMIN'},{'privilegeGroupId':'RELEASE'}]]");
        MuxLogonResult logon = mux.txLogon("smadmin", "secret");
        assertEquals("Admin", logon.getUserInfo().getUserName());
        assertEquals("RELEASE", logon.getPrivilegeGroups().get(1).getPrivilegeGroupId());
        assertEquals("secret", lastRequest("txLogon").get("password"));

        mux.txLogoff(logon.getUserInfo());
        mux.txTouchMe();
        assertEquals("smadmin", ((Map<?, ?>) lastRequest("txLogoff").get("userInfo")).get("userId"));
        assertTrue(lastRequest("txTouchMe").isEmpty());
        // No reply file is written for this call, and the client returns null.
        assertNull(mux.txGetTabooCharacters(userInfo));
    }

    @Test
    public void searchMapsObjectsWithBothCounts() throws IOException {
        // The parts are the object list, the count returned and the count of all matches; the
        // counts are bound as Long.
        reply("txGetAllObjectInfo.json", "[[{},{}],2,40]");
        MuxAllObjectInfoResult all = mux.txGetAllObjectInfo(Mux.CLASS_MAIN_PD,
                new Mux.SearchCriteria().fields(Mux.fieldSearchCriteria("owner", "smadmin")).build(), userInfo);
        assertEquals(2, all.getObjectInfoSequence().size());
        assertEquals(Long.valueOf(2), all.getNumOfObjects());
        assertEquals(Long.valueOf(40), all.getNumOfAllObjects());

        reply("txGetAllObjectInfoForMainObject.json", "[[{'classId':'PC03','objectId':'MAIN.01'}],1,7]");
        MuxAllMainObjectInfoResult main = mux.txGetAllObjectInfoForMainObject(Mux.CLASS_MAIN_PD,
                Mux.searchCriteria(Mux.fieldSearchCriteria("owner", Collections.singletonList("smadmin"))), userInfo);
        assertEquals("MAIN.01", main.getObjectInfoSequence().get(0).getObjectId());
        assertEquals(Long.valueOf(1), main.getNumOfObjects());
        assertEquals(Long.valueOf(7), main.getNumOfAllObjects());
    }

    @Test
    public void consistencyCheckRepliesAreMappedForObjectsAndMainObjects() throws IOException {
        // Two parts: the object infos, then the consistency check results.
        reply("txEditCompleteAndCheckIn.json", "[[{}],[" + CHECK_RESULT + "]]");
        MuxObjectInfoConsistencyCheckResult objects =
                mux.txEditCompleteAndCheckIn(Mux.CLASS_MAIN_PD, MuxOI.forMainPDList("MAIN.01"), userInfo);
        assertEquals(1, objects.getObjectInfoSequence().size());
        MuxConsistencyCheckException e = assertThrows(MuxConsistencyCheckException.class,
                () -> MuxResult.checkObjectConsistencyCheckResultList(objects.getConsistencyCheckSequence()));
        assertEquals(MuxOI.forMainPD("MAIN.01"), e.getCheckItems().get(0).getObjectIdentifier());
        // The typed result field in CHECK_RESULT becomes the single parameter text "owner".
        assertEquals(Arrays.asList("owner"), e.getCheckItems().get(0).getParameterInfo());

        reply("txEditCompleteAndCheckInForMainObject.json", "[[{'classId':'PC03','objectId':'MAIN.01'}],[" + CHECK_RESULT + "]]");
        MuxObjectInfoForMainObjectConsistencyCheckResult main =
                mux.txEditCompleteAndCheckInForMainObject(MuxOI.forMainPDList("MAIN.01"), true, userInfo);
        assertEquals("MAIN.01", main.getObjectInfoSequence().get(0).getObjectId());
        assertEquals("CC1", main.getConsistencyCheckSequence().get(0).getConsistencyCheckResults()[0].getConsistencyCheckCode());
    }

    @Test
    public void importFillsItsSixListsByPosition() throws IOException {
        String created = "{'classId':'PC03','objectId':" + oid("MAIN.01") + "}";
        String updated = "{'classId':'PC03','objectId':" + oid("MAIN.02") + "}";
        String rejected = "{'classId':'PC03','objectId':" + oid("MAIN.03") + "}";
        // Six lists in fixed order: check results, created, created with warning, updated, updated
        // with warning, rejected; the two warning lists are empty here.
        reply("txSaveObjectForImport.json", "[[{'objectConsistencyCheckResult':" + CHECK_RESULT + "}],"
                + "[" + created + "],[],[" + updated + "],[],[" + rejected + "]]");
        MuxSaveObjectForImportResult result =
                mux.txSaveObjectForImport(Collections.singletonList(new BrClassObjectInfo_struct()), userInfo);
        assertEquals(MuxOI.forMainPD("MAIN.01"), result.getCreateClassObjectIds().get(0).getObjectId());
        assertTrue(result.getCreateWarningClassObjectIds().isEmpty());
        assertEquals(MuxOI.forMainPD("MAIN.02"), result.getUpdateClassObjectIds().get(0).getObjectId());
        assertTrue(result.getUpdateWarningClassObjectIds().isEmpty());
        assertEquals(MuxOI.forMainPD("MAIN.03"), result.getRejectClassObjectIds().get(0).getObjectId());
        MuxConsistencyCheckException e = assertThrows(MuxConsistencyCheckException.class,
                () -> MuxResult.checkClassObjectConsistencyCheckResultList(result.getClassObjectConsistencyCheckResultSequence()));
        assertEquals("CC1", e.getCheckItems().get(0).getCode());
    }

    @Test
    public void releasePreparationRepliesAreMappedAndChecked() throws IOException {
        // The three lists map, in order, to related main PDs, their mirrors and the objref
        // mirrors.
        reply("txGetRelatedMainProcessDefinitionIdsByModuleProcessDefinitions.json",
                "[[{'mainPDId':'MAIN.01','modulePDId':'MOD.01'}],[{'mainPDId':'MAIN.02'}],[{'mainPDId':'MAIN.03'}]]");
        MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult related =
                mux.txGetRelatedMainProcessDefinitionIdsByModuleProcessDefinitions(MuxOI.forModulePDList("MOD.01"), false, userInfo);
        assertEquals("MOD.01", related.getRelatedMainProcessDefinitions().get(0).getModulePDId());
        assertEquals("MAIN.02", related.getRelatedMainProcessDefinitionMirrors().get(0).getMainPDId());
        assertEquals("MAIN.03", related.getRelatedMainProcessDefinitionMirrorObjrefMirrors().get(0).getMainPDId());

        reply("txCheckBatchReleaseRequestedObjects.json", "[{'objectId':" + oid("MAIN.01") + ",'listInfo':{'listName':'BATCH','result':'NG'}}]");
        // Both the call and the check run inside the lambda; only the check's exception type
        // satisfies the assertion.
        MuxBatchRegistrationException batch = assertThrows(MuxBatchRegistrationException.class,
                () -> MuxResult.checkBatchReleaseRequestedObjects(mux.txCheckBatchReleaseRequestedObjects(
                        Mux.toClassObjectIdList(Mux.CLASS_MAIN_PD, MuxOI.forMainPDList("MAIN.01")), true, userInfo)));
        assertEquals(MuxOI.forMainPD("MAIN.01"), batch.getBatchItems().get(0).getObjectIdentifier());

        reply("txMainDICheckConsistencyInfoForRelease.json",
                "[{'mainDIResults':[{'classId':'PC03','objectId':'MAIN.01','mainPDId':'MAIN.01','reason':'DI missing','result':'NG'}]}]");
        MuxMainDICheckConsistencyException mainDI = assertThrows(MuxMainDICheckConsistencyException.class,
                () -> MuxResult.checkMainDIResultsList(mux.txMainDICheckConsistencyInfoForRelease(
                        Mux.CLASS_MAIN_PD, MuxOI.forMainPDList("MAIN.01"), userInfo)));
        assertEquals("PC03:MAIN.01:MAIN.01:DI missing:NG", mainDI.getDIItems().get(0).getResultInfo());
    }

    @Test
    public void serverErrorsAndUnexpectedRepliesBecomeExceptions() throws IOException {
        // The six fields of this error body, the ones MuxError holds, reappear on separate lines
        // of the exception message; %n gives the platform line separator.
        reply("txGetObjectIds.error.json", "{'message':'No fields','majorId':'2','minorId':'1017','classId':'PC03',"
                + "'methodName':'txGetObjectIds','accessId':'smadmin'}");
        MuxException muxException = assertThrows(MuxException.class,
                () -> mux.txGetObjectIds(Mux.CLASS_MAIN_PD, Mux.searchCriteria(), userInfo));
        assertEquals(String.format("No fields%nMajor: 2%nMinor: 1017%nclassId: PC03%nmethodName: txGetObjectIds%naccessId: smadmin"),
                muxException.getMessage());

        // A JSON object where the logon expects an array is refused with an IllegalStateException.
        reply("txLogon.json", "{'userId':'smadmin'}");
        IllegalStateException notAnArray = assertThrows(IllegalStateException.class, () -> mux.txLogon("smadmin", "secret"));
        assertTrue(notAnArray.getMessage().startsWith("Unexpected JSON structure"));

        HttpServer plainServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plainServer.createContext("/", exchange -> {
            // Status 503 with length -1 sends no body, so there is no JSON to bind.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        plainServer.start();
        try {
            MuxSmProxy plain = MuxSmProxy.Instance.create(new MuxConfiguration.Builder()
                    .smProxyUrl("http://" + plainServer.getAddress().getHostString() + ":" + plainServer.getAddress().getPort()).build());
            IllegalStateException noJson = assertThrows(IllegalStateException.class, plain::txTouchMe);
            // With no error body, the message is the reason phrase of the HTTP status.
            assertEquals("Service Unavailable", noJson.getMessage());
        } finally {
            // A delay of 0 stops the server at once.
            plainServer.stop(0);
        }
    }
}
