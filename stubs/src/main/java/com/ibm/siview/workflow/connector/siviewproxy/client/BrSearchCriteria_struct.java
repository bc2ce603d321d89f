/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrSearchCriteria_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean allObjectsRetrieved;
    private boolean fieldORFlag;
    private BrFieldSearchCriterias_struct[] fields;
    private boolean userDataSetFieldORFlag;
    private BrFieldSearchCriterias_struct[] userDataSetFields;
    private BrFieldSearchCriterias_struct[] mandatorySearchFields;
    private int numOfObjects;

    public BrSearchCriteria_struct() {
    }

    public BrSearchCriteria_struct(boolean allObjectsRetrieved, boolean fieldORFlag, BrFieldSearchCriterias_struct[] fields, boolean userDataSetFieldORFlag, BrFieldSearchCriterias_struct[] userDataSetFields, BrFieldSearchCriterias_struct[] mandatorySearchFields, int numOfObjects) {
        this.allObjectsRetrieved = allObjectsRetrieved;
        this.fieldORFlag = fieldORFlag;
        this.fields = fields;
        this.userDataSetFieldORFlag = userDataSetFieldORFlag;
        this.userDataSetFields = userDataSetFields;
        this.mandatorySearchFields = mandatorySearchFields;
        this.numOfObjects = numOfObjects;
    }

    public boolean getAllObjectsRetrieved() {
        return allObjectsRetrieved;
    }

    public void setAllObjectsRetrieved(boolean allObjectsRetrieved) {
        this.allObjectsRetrieved = allObjectsRetrieved;
    }

    public boolean getFieldORFlag() {
        return fieldORFlag;
    }

    public void setFieldORFlag(boolean fieldORFlag) {
        this.fieldORFlag = fieldORFlag;
    }

    public BrFieldSearchCriterias_struct[] getFields() {
        return fields;
    }

    public void setFields(BrFieldSearchCriterias_struct[] fields) {
        this.fields = fields;
    }

    public boolean getUserDataSetFieldORFlag() {
        return userDataSetFieldORFlag;
    }

    public void setUserDataSetFieldORFlag(boolean userDataSetFieldORFlag) {
        this.userDataSetFieldORFlag = userDataSetFieldORFlag;
    }

    public BrFieldSearchCriterias_struct[] getUserDataSetFields() {
        return userDataSetFields;
    }

    public void setUserDataSetFields(BrFieldSearchCriterias_struct[] userDataSetFields) {
        this.userDataSetFields = userDataSetFields;
    }

    public BrFieldSearchCriterias_struct[] getMandatorySearchFields() {
        return mandatorySearchFields;
    }

    public void setMandatorySearchFields(BrFieldSearchCriterias_struct[] mandatorySearchFields) {
        this.mandatorySearchFields = mandatorySearchFields;
    }

    public int getNumOfObjects() {
        return numOfObjects;
    }

    public void setNumOfObjects(int numOfObjects) {
        this.numOfObjects = numOfObjects;
    }
}
