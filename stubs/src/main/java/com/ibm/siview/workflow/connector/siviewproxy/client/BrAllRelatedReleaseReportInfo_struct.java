/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrAllRelatedReleaseReportInfo_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private BrClassObjectId_struct[] classObjectIds;

    public BrClassObjectId_struct[] getClassObjectIds() {
        return classObjectIds;
    }

    public void setClassObjectIds(BrClassObjectId_struct[] classObjectIds) {
        this.classObjectIds = classObjectIds;
    }
}
