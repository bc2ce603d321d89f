/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrCheckResultField_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldId;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
