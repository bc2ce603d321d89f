/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import com.ibm.siview.workflow.corba.AnyWrapper;

import java.io.Serializable;

public class BrObjectInfo_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private AnyWrapper classInfo;

    public AnyWrapper getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(AnyWrapper classInfo) {
        this.classInfo = classInfo;
    }
}
