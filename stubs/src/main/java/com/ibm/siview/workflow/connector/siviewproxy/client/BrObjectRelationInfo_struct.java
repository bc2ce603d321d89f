/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrObjectRelationInfo_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String classId;
    private String objectId;
    private String fieldName;
    private boolean mirrorFlag;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public boolean getMirrorFlag() {
        return mirrorFlag;
    }

    public void setMirrorFlag(boolean mirrorFlag) {
        this.mirrorFlag = mirrorFlag;
    }
}
