/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrObjectConsistencyCheckResult_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private ObjectIdentifier_struct objectId;
    private BrConsistencyCheckResult_struct[] consistencyCheckResults;

    public ObjectIdentifier_struct getObjectId() {
        return objectId;
    }

    public void setObjectId(ObjectIdentifier_struct objectId) {
        this.objectId = objectId;
    }

    public BrConsistencyCheckResult_struct[] getConsistencyCheckResults() {
        return consistencyCheckResults;
    }

    public void setConsistencyCheckResults(BrConsistencyCheckResult_struct[] consistencyCheckResults) {
        this.consistencyCheckResults = consistencyCheckResults;
    }
}
