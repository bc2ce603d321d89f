/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrBatchReleaseRequestedObjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ObjectIdentifier_struct objectId;
    private BrListForBatchReleasedResultInfo listInfo;

    public ObjectIdentifier_struct getObjectId() {
        return objectId;
    }

    public void setObjectId(ObjectIdentifier_struct objectId) {
        this.objectId = objectId;
    }

    public BrListForBatchReleasedResultInfo getListInfo() {
        return listInfo;
    }

    public void setListInfo(BrListForBatchReleasedResultInfo listInfo) {
        this.listInfo = listInfo;
    }
}
