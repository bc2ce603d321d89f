/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrCheckResultObjectId_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String classId;
    private String objectId;
    private String fieldId;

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

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
