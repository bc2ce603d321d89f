/*
 * Defines the string keys and values used in the parameter maps exchanged with the process engine:
 * field names, the msgType key and the message types it can carry, client types and an abort
 * signal name.
 */
package com.jalderia.ems.api;

public class EMServiceBRMSConst {

	public static String SPECID = "specId";
	public static String SPECREV = "specRev";
	public static String PROCESSID = "processId";
	public static String PROCESSINSTANCEID = "processInstanceId";
	public static String STATE = "state";
	public static String USER = "user";
	public static String COMMENT = "comment";
	public static String TIMESTAMP = "timestamp";
	public static String GROUPNAME = "groupName";
	/**
	 * GROUPID and BRMS_TASKNAME start with a capital letter, so as map keys they differ from
	 * groupName and taskName, because string lookups are case-sensitive.
	 */
	public static String GROUPID = "GroupId";
	public static String TASKNAME = "taskName";
	public static String MODULENAME = "moduleName";	
	public static String NODENAME = "nodeName";
	public static String SIGNAL ="signal";
	public static String BRMS_TASKNAME = "TaskName";
	public static String RESULT = "result";
	public static final String CLIENT_TYPE = "clientType";
	/**
	 * These two constants and the one after CLIENT_TYPE_SETUP's neighbour are values stored under
	 * CLIENT_TYPE, not keys.
	 */
	public static final String CLIENT_TYPE_EDIT = "edit";
	public static final String CLIENT_TYPE_SETUP = "setup";
	public static final String EXCLUDED_OWNER = "excludedOwner";
	
	public static String MSGTYPE_UpdateRequestState = "updateRequestState";
	@Deprecated
	public static String MSGTYPE_UpdateTaskState = "UpdateTaskState";
	public static String MSGTYPE_signalExecution = "signalExecution";

	public static String MSGTYPE_notifyHumanTaskActivation = "notifyHumanTaskActivation";
	public static String MSGTYPE_notifyHumanTaskResult = "notifyHumanTaskResult";
	
	/**
	 * MSGTYPE is the key, and the MSGTYPE_ constants above are the values it can carry.
	 */
	public static String MSGTYPE = "msgType";
	
	public static String SIGNALNAME_ABORT = "AbortProcess";
	
}
