/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import com.ibm.siview.workflow.corba.AnyWrapper;

import java.io.Serializable;

public class BrConsistencyCheckResult_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String consistencyCheckCode;
    private String consistencyCheckMessage;
    private AnyWrapper parameters;

    public String getConsistencyCheckCode() {
        return consistencyCheckCode;
    }

    public void setConsistencyCheckCode(String consistencyCheckCode) {
        this.consistencyCheckCode = consistencyCheckCode;
    }

    public String getConsistencyCheckMessage() {
        return consistencyCheckMessage;
    }

    public void setConsistencyCheckMessage(String consistencyCheckMessage) {
        this.consistencyCheckMessage = consistencyCheckMessage;
    }

    public AnyWrapper getParameters() {
        return parameters;
    }

    public void setParameters(AnyWrapper parameters) {
        this.parameters = parameters;
    }
}
