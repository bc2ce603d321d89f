/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrRelatedMainProcessDefinitionData_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mainPDId;
    private String modulePDId;

    public String getMainPDId() {
        return mainPDId;
    }

    public void setMainPDId(String mainPDId) {
        this.mainPDId = mainPDId;
    }

    public String getModulePDId() {
        return modulePDId;
    }

    public void setModulePDId(String modulePDId) {
        this.modulePDId = modulePDId;
    }
}
