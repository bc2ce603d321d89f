/*
 * Declares the remote operations the mux client can call as a single interface, with metadata on
 * each method instead of an implementation. For each method, @Parameters lists one name per
 * argument in declaration order, and @ResultMapper, where present, names a mapper class for a
 * Mux*Result return type. Instance.create returns a JDK dynamic proxy. Every call on that proxy is
 * routed to one SmProxyInvocationHandler built from the given MuxConfiguration. The handler
 * receives the java.lang.reflect.Method and its argument array, so it can read these annotations
 * at call time. No class implements the interface directly.
 */
package com.jalderia.ems.mux;

import com.jalderia.ems.mux.impl.annotations.Parameters;
import com.jalderia.ems.mux.impl.annotations.ResultMapper;
import com.jalderia.ems.mux.impl.handler.SmProxyInvocationHandler;
import com.jalderia.ems.mux.impl.mapper.MuxAllMainObjectInfoResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxAllObjectInfoResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxLogonResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxObjectInfoConsistencyCheckResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxObjectInfoForMainObjectConsistencyCheckResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxSaveObjectForImportResultMapper;
import com.jalderia.ems.mux.struct.MuxAllMainObjectInfoResult;
import com.jalderia.ems.mux.struct.MuxAllObjectInfoResult;
import com.jalderia.ems.mux.struct.MuxLogonResult;
import com.jalderia.ems.mux.struct.MuxObjectInfoConsistencyCheckResult;
import com.jalderia.ems.mux.struct.MuxObjectInfoForMainObjectConsistencyCheckResult;
import com.jalderia.ems.mux.struct.MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult;
import com.jalderia.ems.mux.struct.MuxSaveObjectForImportResult;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrAllRelatedReleaseReportInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrBatchReleaseRequestedObjectInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectId_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrEnvironmentVariable_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrGISReleaseLogMainDIResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrPropertyInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrRelatedMainProcessDefinitionData_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrSearchCriteria_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrUserInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Interface methods are implicitly public and abstract, so the explicit modifiers change nothing.
 * Adding a method here needs no other code for the proxy to accept it, but any behaviour for it
 * depends on the handler.
 */
public interface MuxSmProxy {

	/**
	 * The argument array arrives at the handler as [userID, password], so index 0 pairs with
	 * "userID" and index 1 with "password". Keep both lists in the same order when reordering
	 * arguments.
	 */
	@Parameters({"userID", "password"})
	@ResultMapper(MuxLogonResultMapper.class)
	public MuxLogonResult txLogon(String userID, String password);

	@Parameters("userInfo")
	public List<BrEnvironmentVariable_struct> txGetAllEnvironmentVariables(BrUserInfo_struct userInfo);

	public List<String> txGetAttributeForSMClient();

	@Parameters("userInfo")
	public List<Character> txGetTabooCharacters(BrUserInfo_struct userInfo);

	@Parameters("userInfo")
	public void txLogoff(BrUserInfo_struct userInfo);

	/**
	 * Declared void, so the proxy discards whatever the handler returns for this call.
	 */
	public void txTouchMe();

	@Parameters({"classId", "objectIds", "userInfo"})
	public List<BrObjectInfo_struct> txGetObjectInfo(String classId, List<ObjectIdentifier_struct> objectIds,
			BrUserInfo_struct userInfo);

	/**
	 * Search operations take a class id plus BrSearchCriteria_struct and return a wrapper type
	 * whose mapper is named here.
	 */
	@Parameters({"classId", "searchCriteria", "userInfo"})
	@ResultMapper(MuxAllObjectInfoResultMapper.class)
	public MuxAllObjectInfoResult txGetAllObjectInfo(String classId, BrSearchCriteria_struct searchCriteria,
			BrUserInfo_struct userInfo);

	@Parameters({"classId", "searchCriteria", "userInfo"})
	@ResultMapper(MuxAllMainObjectInfoResultMapper.class)
	public MuxAllMainObjectInfoResult txGetAllObjectInfoForMainObject(String classId,
			BrSearchCriteria_struct searchCriteria, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public List<BrMainObjectInfo_struct> txGetObjectInfoForMainObject(String classId,
			List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

	@Parameters({"objectIDs", "noReturn", "userInfo"})
	public List<BrMainObjectInfo_struct> txEditCheckOutForMainObject(List<ObjectIdentifier_struct> objectIDs,
			boolean noReturn, BrUserInfo_struct userInfo);

	@Parameters({"objectIds", "noReturn", "userInfo"})
	public List<BrMainObjectInfo_struct> txRollbackAndEditCheckOutAndCheckInForMainObject(
			List<ObjectIdentifier_struct> objectIds, boolean noReturn, BrUserInfo_struct userInfo);

	@Parameters({"classId", "mainObjectInfos", "noReturn", "userInfo"})
	public List<BrMainObjectInfo_struct> txSaveObjectForMainObject(String classId,
			List<BrMainObjectInfo_struct> mainObjectInfos, boolean noReturn, BrUserInfo_struct userInfo);

	@Parameters({"mainObjectInfos", "userInfo"})
	@ResultMapper(MuxObjectInfoForMainObjectConsistencyCheckResultMapper.class)
	public MuxObjectInfoForMainObjectConsistencyCheckResult txSaveAndEditCompleteAndCheckInForMainObject(
			List<BrMainObjectInfo_struct> mainObjectInfos, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public void txMainDICheckForReleaseObjects(String classId, List<ObjectIdentifier_struct> objectIds,
			BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public List<BrGISReleaseLogMainDIResultInfo> txMainDICheckConsistencyInfoForRelease(String classId,
			List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public List<BrGISReleaseLogMainDIResultInfo> txMainDICheckConsistencyInfoForEditComp(String classId,
			List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public void txEqpDICheckForReleaseObjects(String classId, List<ObjectIdentifier_struct> objectIds,
			BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectIds", "userInfo"})
	public void txPDICheckForReleaseObjects(String classId, List<ObjectIdentifier_struct> objectIds,
			BrUserInfo_struct userInfo);

	@Parameters({"objectIds", "userInfo"})
	public void txMakeCheckForRelease(List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

	/**
	 * Takes BrClassObjectId_struct values, not ObjectIdentifier_struct, and has its own
	 * withStateCheckFlag boolean.
	 */
	@Parameters({"classObjectIds", "withStateCheckFlag", "userInfo"})
	public List<BrBatchReleaseRequestedObjectInfo> txCheckBatchReleaseRequestedObjects(
			List<BrClassObjectId_struct> classObjectIds, boolean withStateCheckFlag, BrUserInfo_struct userInfo);

	@Parameters({"classObjectIds", "withObsoleteFlag", "userInfo"})
	public BrAllRelatedReleaseReportInfo_struct txGetAllRelatedReleaseReportWithoutChangeNotice(
			List<BrClassObjectId_struct> classObjectIds, boolean withObsoleteFlag, BrUserInfo_struct userInfo);

	/**
	 * One of the methods with a mapper, returning a dedicated wrapper rather than a list of
	 * BrRelatedMainProcessDefinitionData_struct.
	 */
	@Parameters({"moduleProcessDefinitionIds", "withObsoleteFlag", "userInfo"})
	@ResultMapper(MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResultMapper.class)
	public MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult txGetRelatedMainProcessDefinitionIdsByModuleProcessDefinitions(
			List<ObjectIdentifier_struct> moduleProcessDefinitionIds, boolean withObsoleteFlag,
			BrUserInfo_struct userInfo);

	@Parameters({"classObjectIds", "withObsoleteFlag", "userInfo"})
	public BrAllRelatedReleaseReportInfo_struct txGetAllRelatedReleaseReportWithChangeNotice(
			List<BrClassObjectId_struct> classObjectIds, boolean withObsoleteFlag, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectId", "keys", "propertyInfo", "userInfo"})
	public List<BrObjectInfo_struct> txCopyObject(String classId, ObjectIdentifier_struct objectId, List<String> keys,
			BrPropertyInfo_struct propertyInfo, BrUserInfo_struct userInfo);

	@Parameters({"classId", "objectInfos", "userInfo"})
	public List<BrObjectInfo_struct> txSaveObject(String classId, List<BrObjectInfo_struct> objectInfos,
			BrUserInfo_struct userInfo);

	@Parameters({"objectIDs", "userInfo"})
	public List<BrObjectInfo_struct> txEditCheckOut(List<ObjectIdentifier_struct> objectIDs, BrUserInfo_struct userInfo);

	@Parameters({"objectIds", "userInfo"})
	@ResultMapper(MuxObjectInfoConsistencyCheckResultMapper.class)
	public MuxObjectInfoConsistencyCheckResult txEditComplete(List<ObjectIdentifier_struct> objectIDs,
			BrUserInfo_struct userInfo);

	/**
	 * As with txEditComplete, the annotation name "objectIds" differs in case from the Java
	 * parameter name.
	 */
	@Parameters({"objectIds", "userInfo"})
	public List<BrObjectInfo_struct> txRollback(List<ObjectIdentifier_struct> objectIDs, BrUserInfo_struct userInfo);

	@Parameters({"objectIDs", "userInfo"})
	public List<BrObjectInfo_struct> txCheckIn(List<ObjectIdentifier_struct> objectIDs, BrUserInfo_struct userInfo);

	/**
	 * Shares its mapper and return type with txEditComplete but takes a leading classId, giving
	 * three names for three arguments.
	 */
	@Parameters({"classId", "objectIds", "userInfo"})
	@ResultMapper(MuxObjectInfoConsistencyCheckResultMapper.class)
	public MuxObjectInfoConsistencyCheckResult txEditCompleteAndCheckIn(String classId, List<ObjectIdentifier_struct> objectIds,
			BrUserInfo_struct userInfo);

	@Parameters({"objectIds", "noReturn", "userInfo"})
	@ResultMapper(MuxObjectInfoForMainObjectConsistencyCheckResultMapper.class)
	public MuxObjectInfoForMainObjectConsistencyCheckResult txEditCompleteAndCheckInForMainObject(
			List<ObjectIdentifier_struct> objectIds, boolean noReturn, BrUserInfo_struct userInfo);

	/**
	 * Five names for five arguments; the two BrRelatedMainProcessDefinitionData_struct lists are
	 * told apart only by position, so their order must match the names.
	 */
	@Parameters({"objectIds", "relatedObjectIds", "relatedMainProcessDefinitions", "relatedMainProcessDefinitionMirrors", "userInfo"})
	@ResultMapper(MuxObjectInfoConsistencyCheckResultMapper.class)
	public MuxObjectInfoConsistencyCheckResult txReleaseObjectsWithoutChangeNotice(List<ObjectIdentifier_struct> objectIds,
			List<ObjectIdentifier_struct> relatedObjectIds,
			List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitions,
			List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrors, BrUserInfo_struct userInfo);

	/**
	 * Same as the release without change notice, plus withObsoleteFlag inserted before userInfo in
	 * both the argument list and the names.
	 */
	@Parameters({"objectIds", "relatedObjectIds", "relatedMainProcessDefinitions", "relatedMainProcessDefinitionMirrors",
			"withObsoleteFlag", "userInfo"})
	@ResultMapper(MuxObjectInfoConsistencyCheckResultMapper.class)
	public MuxObjectInfoConsistencyCheckResult txReleaseObjectsWithChangeNotice(List<ObjectIdentifier_struct> objectIds,
			List<ObjectIdentifier_struct> relatedObjectIds,
			List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitions,
			List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrors,
			boolean withObsoleteFlag, BrUserInfo_struct userInfo);

	/**
	 * The delete operations come in pairs: a consistency check returning
	 * BrObjectConsistencyCheckResult_struct entries, then a void delete taking the same object
	 * ids.
	 */
	@Parameters({"objectIds", "userInfo"})
    public List<BrObjectInfo_struct> txDeleteCheckOut(List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

    /**
     * quickCheckFlag is boxed to Boolean in the argument array like the other boolean flags.
     */
    @Parameters({"objectIds", "quickCheckFlag", "userInfo"})
    public List<BrObjectConsistencyCheckResult_struct> txDeleteBuildConsistencyCheck(List<ObjectIdentifier_struct> objectIds, boolean quickCheckFlag, BrUserInfo_struct userInfo);

    @Parameters({"objectIds", "userInfo"})
    public void txDeleteBuild(List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

    @Parameters({"objectIds", "quickCheckFlag", "userInfo"})
    public List<BrObjectConsistencyCheckResult_struct> txDeleteProductionConsistencyCheck(List<ObjectIdentifier_struct> objectIds, boolean quickCheckFlag, BrUserInfo_struct userInfo);

    @Parameters({"objectIds", "userInfo"})
    public void txDeleteProduction(List<ObjectIdentifier_struct> objectIds, BrUserInfo_struct userInfo);

	/**
	 * Returns only identifiers, where txGetAllObjectInfo with the same three arguments returns a
	 * mapped wrapper.
	 */
	@Parameters({"classId", "searchCriteria", "userInfo"})
	public List<ObjectIdentifier_struct> txGetObjectIds(String classId, BrSearchCriteria_struct searchCriteria,
			BrUserInfo_struct userInfo);

	/**
	 * Takes BrClassObjectInfo_struct entries, which carry their own class, so no separate classId
	 * argument is declared.
	 */
	@Parameters({"classObjectInfos", "userInfo"})
	@ResultMapper(MuxSaveObjectForImportResultMapper.class)
	public MuxSaveObjectForImportResult txSaveObjectForImport(List<BrClassObjectInfo_struct> classObjectInfos,
			BrUserInfo_struct userInfo);

	/**
	 * A class nested in an interface is implicitly public and static, so callers use
	 * MuxSmProxy.Instance.create without an enclosing instance.
	 */
	class Instance {

		/**
		 * Each call builds a new handler from the given configuration, and the shown code shares
		 * no state between proxies from separate calls.
		 */
		public static MuxSmProxy create(MuxConfiguration configuration) {
			// The interface's own class loader is passed so the generated proxy class can see
			// MuxSmProxy. Calls to toString, equals and hashCode on the proxy also go to the
			// handler, because Proxy routes those Object methods through invoke as well.
			return (MuxSmProxy)Proxy.newProxyInstance(
					MuxSmProxy.class.getClassLoader(),
					new Class[] {MuxSmProxy.class},
					new SmProxyInvocationHandler(configuration));
		}

	}

}
