/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrClassObjectConsistencyCheckResult_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private BrObjectConsistencyCheckResult_struct objectConsistencyCheckResult;

    public BrObjectConsistencyCheckResult_struct getObjectConsistencyCheckResult() {
        return objectConsistencyCheckResult;
    }

    public void setObjectConsistencyCheckResult(BrObjectConsistencyCheckResult_struct objectConsistencyCheckResult) {
        this.objectConsistencyCheckResult = objectConsistencyCheckResult;
    }
}
