/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;

public class BrPrivilegeGroupInfo_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String privilegeGroupId;

    public String getPrivilegeGroupId() {
        return privilegeGroupId;
    }

    public void setPrivilegeGroupId(String privilegeGroupId) {
        this.privilegeGroupId = privilegeGroupId;
    }
}
