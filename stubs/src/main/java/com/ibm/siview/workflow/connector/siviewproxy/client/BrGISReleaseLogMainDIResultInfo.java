/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrGISReleaseLogMainDIResultInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private BrMainDIResultInfo[] mainDIResults;

    public BrMainDIResultInfo[] getMainDIResults() {
        return mainDIResults;
    }

    public void setMainDIResults(BrMainDIResultInfo[] mainDIResults) {
        this.mainDIResults = mainDIResults;
    }
}
