/*
 * Serializable holder of a BrMainObjectInfo_struct list and a
 * BrObjectConsistencyCheckResult_struct list, both empty by default, with getters, setters and a
 * short-prefix toString.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxObjectInfoForMainObjectConsistencyCheckResult implements Serializable {

	private static final long serialVersionUID = 8711994065899042571L;

	/**
	 * Setters store the passed reference as is, so later changes to the caller's list show here,
	 * and passing null replaces the empty default.
	 */
	private List<BrMainObjectInfo_struct> objectInfoSequence = new ArrayList<>();

	/**
	 * Empty until it is set; toString prints it after the object info list.
	 */
	private List<BrObjectConsistencyCheckResult_struct> consistencyCheckSequence = new ArrayList<>();

	public List<BrMainObjectInfo_struct> getObjectInfoSequence() {
		return objectInfoSequence;
	}

	public void setObjectInfoSequence(List<BrMainObjectInfo_struct> objectInfoSequence) {
		this.objectInfoSequence = objectInfoSequence;
	}

	public List<BrObjectConsistencyCheckResult_struct> getConsistencyCheckSequence() {
		return consistencyCheckSequence;
	}

	public void setConsistencyCheckSequence(List<BrObjectConsistencyCheckResult_struct> consistencyCheckSequence) {
		this.consistencyCheckSequence = consistencyCheckSequence;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("objectInfoSequence", objectInfoSequence)
			.append("consistencyCheckSequence", consistencyCheckSequence)
			.toString();
	}

}
