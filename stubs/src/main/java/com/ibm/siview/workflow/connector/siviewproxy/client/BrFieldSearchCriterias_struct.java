/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrFieldSearchCriterias_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean notEqualFlag;
    private String fieldName;
    private String[] values;

    public BrFieldSearchCriterias_struct() {
    }

    public BrFieldSearchCriterias_struct(boolean notEqualFlag, String fieldName, String[] values) {
        this.notEqualFlag = notEqualFlag;
        this.fieldName = fieldName;
        this.values = values;
    }

    public boolean getNotEqualFlag() {
        return notEqualFlag;
    }

    public void setNotEqualFlag(boolean notEqualFlag) {
        this.notEqualFlag = notEqualFlag;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
