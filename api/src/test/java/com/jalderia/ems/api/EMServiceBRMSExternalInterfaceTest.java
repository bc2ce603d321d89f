/*
 * Exports an in-process implementation of the BRMS interface over RMI and calls it only through
 * the stub that the export returns, as a remote caller would. The nested Service keeps the last
 * map it accepted, so the test can compare what crossed the wire with what was sent. A
 * request-state update must arrive with its content intact, and an unknown message type must come
 * back as the checked exception with its code and text. The RMI hostname is set to loopback before
 * the export, and the object is unexported in finally.
 */
package com.jalderia.ems.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.rmi.server.UnicastRemoteObject;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EMServiceBRMSExternalInterfaceTest {

    /**
     * A caller's implementation, as the BRMS side hands in: it takes request state updates only.
     */
    private static class Service implements EMServiceBRMSExternalInterface {

        /**
         * Holds the map as it was deserialized on the service side; RMI passes this non-remote
         * argument by value, so the equality check compares content.
         */
        private Map<String, Object> received;

        @Override
        public boolean isRMIConnectionAvailable() {
            return true;
        }

        @Override
        public void updateRequestState(String userID, Map<String, Object> params) throws EMServiceBRMSException {
            Object msgType = params.get(EMServiceBRMSConst.MSGTYPE);
            // Calling equals on the constant means a missing type, where get returns null, is
            // rejected too.
            if (!EMServiceBRMSConst.MSGTYPE_UpdateRequestState.equals(msgType)) {
                throw new EMServiceBRMSException(EMServiceBRMSException.EC_BRMS_UNKNWONMSGTYPE,
                        MessageFormat.format(EMServiceBRMSException.ES_BRMS_UNKNWONMSGTYPE, msgType));
            }
            received = params;
        }
    }

    @Test
    public void messagesAndTheExceptionCrossRmi() throws Exception {
        // Set before the export so that the stub it produces points at the loopback address.
        System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
        Service service = new Service();
        // Port 0 lets the RMI runtime pick a free port; all later calls go through this stub and
        // not through service.
        EMServiceBRMSExternalInterface remote = (EMServiceBRMSExternalInterface) UnicastRemoteObject.exportObject(service, 0);
        try {
            assertTrue(remote.isRMIConnectionAvailable());

            Map<String, Object> message = new HashMap<String, Object>();
            message.put(EMServiceBRMSConst.MSGTYPE, EMServiceBRMSConst.MSGTYPE_UpdateRequestState);
            message.put(EMServiceBRMSConst.SPECID, "SPEC-1");
            remote.updateRequestState("user", message);
            assertEquals(message, service.received);

            // Only the message type changes, so the type check is the sole reason the second call
            // is rejected.
            message.put(EMServiceBRMSConst.MSGTYPE, "other");
            EMServiceBRMSException e = assertThrows(EMServiceBRMSException.class, () -> remote.updateRequestState("user", message));
            assertEquals(100, e.getErrcode());
            assertEquals("Messagetype empty or not not supported:other", e.getErrmessage());
            // The exception's getMessage must equal its error text even after it has been
            // serialized back to the caller.
            assertEquals(e.getErrmessage(), e.getMessage());
        } finally {
            // true forces the unexport even if calls are still pending, so the exported object
            // does not outlive the test.
            UnicastRemoteObject.unexportObject(service, true);
        }
    }
}
