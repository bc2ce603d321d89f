/*
 * Declares the operations callable over RMI: a connectivity probe, and a request-state update for
 * a user ID with a parameter map.
 */
package com.jalderia.ems.api;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote interface for external clients.
 */
public interface EMServiceBRMSExternalInterface extends Remote {
	
	public boolean isRMIConnectionAvailable() throws RemoteException, Exception;
	
	public void updateRequestState(String userID, Map<String,Object> params) throws RemoteException, EMServiceBRMSException;
}
