/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrClassObjectInfo_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String classId;
    private BrObjectInfo_struct objectInfo;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public BrObjectInfo_struct getObjectInfo() {
        return objectInfo;
    }

    public void setObjectInfo(BrObjectInfo_struct objectInfo) {
        this.objectInfo = objectInfo;
    }
}
