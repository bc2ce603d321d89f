/*
 * Serializable holder that pairs a list of BrObjectInfo_struct with a list of
 * BrObjectConsistencyCheckResult_struct, both starting empty, with accessors and a one-line
 * short-prefix toString.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxObjectInfoConsistencyCheckResult implements Serializable {

	private static final long serialVersionUID = 4769481223785531354L;

	private List<BrObjectInfo_struct> objectInfoSequence = new ArrayList<>();

	/**
	 * No link between the two lists is enforced; their lengths and order come only from whoever
	 * fills them.
	 */
	private List<BrObjectConsistencyCheckResult_struct> consistencyCheckSequence = new ArrayList<>();

	public List<BrObjectInfo_struct> getObjectInfoSequence() {
		return objectInfoSequence;
	}

	public void setObjectInfoSequence(List<BrObjectInfo_struct> objectInfoSequence) {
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
		// Prints both lists through their elements' own toString, so output grows with the list
		// contents.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("objectInfoSequence", objectInfoSequence).append("consistencyCheckSequence", consistencyCheckSequence).toString();
	}

}
