/*
 * Serializable pair of a BrUserInfo_struct and a list of BrPrivilegeGroupInfo_struct, with
 * accessors and a short-prefix toString.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrPrivilegeGroupInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrUserInfo_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxLogonResult implements Serializable {

	private static final long serialVersionUID = 4415282870253511378L;

	/**
	 * Null until setUserInfo is called, because no default is given.
	 */
	private BrUserInfo_struct userInfo;
	
	/**
	 * Defaults to an empty list; the getter returns the live list, so changes made through it
	 * alter this result.
	 */
	private List<BrPrivilegeGroupInfo_struct> privilegeGroups = new ArrayList<>();

	public BrUserInfo_struct getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(BrUserInfo_struct userInfo) {
		this.userInfo = userInfo;
	}

	public List<BrPrivilegeGroupInfo_struct> getPrivilegeGroups() {
		return privilegeGroups;
	}

	public void setPrivilegeGroups(List<BrPrivilegeGroupInfo_struct> privilegeGroups) {
		this.privilegeGroups = privilegeGroups;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("userInfo", userInfo)
			.append("privilegeGroups", privilegeGroups)
			.toString();
	}
	
}
