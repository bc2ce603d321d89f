/*
 * Runs two separate demos in turn. The first drives the MUX client against SmProxyStandIn, which
 * answers each call from a folder of reply files. The client logs on and passes the returned user
 * info to every later call: a search, an edit completion, an import, a call that may fail, and the
 * logoff. The second exports this file's BRMS implementation, binds it in an RMI registry on a
 * free loopback port and calls it through a registry lookup, first with an accepted message and
 * then with one it must reject. Each demo releases its server or remote objects in finally.
 */
package com.jalderia.ems.example;

import com.jalderia.ems.api.EMServiceBRMSConst;
import com.jalderia.ems.api.EMServiceBRMSException;
import com.jalderia.ems.api.EMServiceBRMSExternalInterface;
import com.jalderia.ems.mux.Mux;
import com.jalderia.ems.mux.MuxConfiguration;
import com.jalderia.ems.mux.MuxConsistencyCheckException;
import com.jalderia.ems.mux.MuxException;
import com.jalderia.ems.mux.MuxOI;
import com.jalderia.ems.mux.MuxResult;
import com.jalderia.ems.mux.MuxSmProxy;
import com.jalderia.ems.mux.impl.MuxHelper;
import com.jalderia.ems.mux.struct.MuxAllObjectInfoResult;
import com.jalderia.ems.mux.struct.MuxLogonResult;
import com.jalderia.ems.mux.struct.MuxObjectInfoConsistencyCheckResult;
import com.jalderia.ems.mux.struct.MuxSaveObjectForImportResult;
import com.jalderia.ems.stubs.SmProxyStandIn;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrUserInfo_struct;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs both libraries as their callers do: the MUX client against the SM proxy stand-in answering
 * from a reply folder, and the BRMS API over RMI with this example's own implementation.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // The reply folder is the optional first argument; the default is a relative path,
        // resolved against the working directory.
        runMuxClient(new File(args.length > 0 ? args[0] : "example/replies"));
        runBrmsApi();
    }

    private static void runMuxClient(File replyFolder) throws Exception {
        SmProxyStandIn standIn = new SmProxyStandIn(0, replyFolder);
        try {
            MuxConfiguration configuration = new MuxConfiguration.Builder()
                    .smAdminUser("smadmin")
                    .smAdminPassword("smadmin-password")
                    .smProxyUrl(standIn.getUrl())
                    .build();
            MuxSmProxy mux = MuxSmProxy.Instance.create(configuration);

            MuxLogonResult logon = mux.txLogon(configuration.getSmAdminUser(), configuration.getSmAdminPassword());
            System.out.println("Logged on: " + MuxHelper.toJSONString(logon));
            // This user info, as returned by the logon, is the identity passed to every later
            // call, including txLogoff.
            BrUserInfo_struct userInfo = logon.getUserInfo();

            // Asks for at most 10 objects whose setupState field equals the released constant; the
            // first argument of searchCriteria is the object count.
            MuxAllObjectInfoResult search = mux.txGetAllObjectInfo(Mux.CLASS_MAIN_PD,
                    Mux.searchCriteria(10, Mux.fieldSearchCriteria("setupState", Mux.SETUPSTATE_RELEASED)), userInfo);
            // Assumes at least one hit: get(0) throws IndexOutOfBoundsException if the reply lists
            // no objects.
            Map<?, ?> classInfo = Mux.get(Map.class, search.getObjectInfoSequence().get(0));
            // numOfObjects is how many objects came back, and numOfAllObjects is how many match in
            // total, for example 2 of 40.
            System.out.println(String.format("Found %s of %s main PDs, the first: %s",
                    search.getNumOfObjects(), search.getNumOfAllObjects(), Mux.toString(classInfo)));

            MuxObjectInfoConsistencyCheckResult edit = mux.txEditComplete(MuxOI.forMainPDList("MAIN.01", "MAIN.02"), userInfo);
            try {
                // Throws when any object has findings; the refusal is printed, so the demo goes on
                // to the import.
                MuxResult.checkObjectConsistencyCheckResultList(edit.getConsistencyCheckSequence());
                System.out.println("Edit complete without findings");
            } catch (MuxConsistencyCheckException e) {
                System.out.println("Edit complete refused:\n" + e.getMessage());
            }

            BrObjectInfo_struct objectInfo = new BrObjectInfo_struct();
            // The object carries only a mainPDId in its class info and is filed under the main PD
            // class in the next lines.
            objectInfo.setClassInfo(Mux.wrap(new HashMap<String, String>(Collections.singletonMap("mainPDId", "MAIN.03"))));
            BrClassObjectInfo_struct classObjectInfo = new BrClassObjectInfo_struct();
            classObjectInfo.setClassId(Mux.CLASS_MAIN_PD);
            classObjectInfo.setObjectInfo(objectInfo);
            MuxSaveObjectForImportResult imported = mux.txSaveObjectForImport(Collections.singletonList(classObjectInfo), userInfo);
            MuxResult.checkClassObjectConsistencyCheckResultList(imported.getClassObjectConsistencyCheckResultSequence());
            System.out.println("Imported: " + MuxHelper.toJSONString(imported));

            try {
                // Empty criteria; when the reply folder holds an error reply for this call, the
                // MuxException is printed and the demo still logs off.
                mux.txGetObjectIds(Mux.CLASS_MAIN_PD, new Mux.SearchCriteria().build(), userInfo);
            } catch (MuxException e) {
                System.out.println("txGetObjectIds failed: " + e.getMessage());
            }

            mux.txLogoff(userInfo);
            System.out.println("Logged off");
        } finally {
            standIn.stop();
        }
    }

    private static void runBrmsApi() throws Exception {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        // Set before any export so that the stubs carry the loopback address that the lookup below
        // uses.
        System.setProperty("java.rmi.server.hostname", host);
        int port;
        // Binding port 0 yields a free port number; the socket is closed again so the registry can
        // bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Registry registry = LocateRegistry.createRegistry(port);
        BrmsService service = new BrmsService();
        // rebind replaces any earlier binding under the name; the registry stores the exported
        // stub, not the service object.
        registry.rebind("EMServiceBRMS", UnicastRemoteObject.exportObject(service, 0));
        try {
            EMServiceBRMSExternalInterface brms =
                    (EMServiceBRMSExternalInterface) LocateRegistry.getRegistry(host, port).lookup("EMServiceBRMS");
            System.out.println("RMI connection available: " + brms.isRMIConnectionAvailable());

            Map<String, Object> message = new HashMap<String, Object>();
            message.put(EMServiceBRMSConst.MSGTYPE, EMServiceBRMSConst.MSGTYPE_UpdateRequestState);
            message.put(EMServiceBRMSConst.SPECID, "SPEC-0815");
            message.put(EMServiceBRMSConst.SPECREV, "2");
            message.put(EMServiceBRMSConst.STATE, "Approved");
            message.put(EMServiceBRMSConst.USER, "smadmin");
            message.put(EMServiceBRMSConst.COMMENT, "released for production");
            // A complete request-state update; the service accepts it and prints what it received.
            brms.updateRequestState("smadmin", message);

            // The same map with only its type changed, so the service rejects it with the code and
            // text of the unknown-type error.
            message.put(EMServiceBRMSConst.MSGTYPE, "unknownType");
            try {
                brms.updateRequestState("smadmin", message);
            } catch (EMServiceBRMSException e) {
                System.out.println("BRMS rejected: code " + e.getErrcode() + ", " + e.getErrmessage());
            }
        } finally {
            // The registry is itself an exported remote object, so both are force-unexported.
            UnicastRemoteObject.unexportObject(service, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }

    /**
     * This caller's own implementation of the BRMS interface: it accepts request state updates and
     * rejects any other message type.
     */
    static class BrmsService implements EMServiceBRMSExternalInterface {

        @Override
        public boolean isRMIConnectionAvailable() {
            return true;
        }

        @Override
        public void updateRequestState(String userID, Map<String, Object> params) throws EMServiceBRMSException {
            Object msgType = params.get(EMServiceBRMSConst.MSGTYPE);
            // Calling equals on the constant also rejects a missing type; MessageFormat then
            // prints the null argument as "null".
            if (!EMServiceBRMSConst.MSGTYPE_UpdateRequestState.equals(msgType)) {
                throw new EMServiceBRMSException(EMServiceBRMSException.EC_BRMS_UNKNWONMSGTYPE,
                        MessageFormat.format(EMServiceBRMSException.ES_BRMS_UNKNWONMSGTYPE, msgType));
            }
            System.out.println("BRMS accepted from " + userID + ": " + params);
        }
    }
}
