/*
 * Serializable holder for a list of BrMainObjectInfo_struct entries and two Long counts, with
 * plain accessors and a short-prefix toString for logging.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainObjectInfo_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxAllMainObjectInfoResult implements Serializable {

	private static final long serialVersionUID = -362291605338707220L;

	/**
	 * Starts as an empty list, so a result that was never filled reads as empty; the setter can
	 * still replace it with null.
	 */
	private List<BrMainObjectInfo_struct> objectInfoSequence = new ArrayList<>();
	
	/**
	 * Boxed Long, so unlike the list it stays null until it is set.
	 */
	private Long numOfObjects;
	
	private Long numOfAllObjects;

	public List<BrMainObjectInfo_struct> getObjectInfoSequence() {
		return objectInfoSequence;
	}

	public void setObjectInfoSequence(List<BrMainObjectInfo_struct> objectInfoSequence) {
		this.objectInfoSequence = objectInfoSequence;
	}

	public Long getNumOfObjects() {
		return numOfObjects;
	}

	public void setNumOfObjects(Long numOfObjects) {
		this.numOfObjects = numOfObjects;
	}

	public Long getNumOfAllObjects() {
		return numOfAllObjects;
	}

	public void setNumOfAllObjects(Long numOfAllObjects) {
		this.numOfAllObjects = numOfAllObjects;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("objectInfoSequence", objectInfoSequence)
			.append("numOfObjects", numOfObjects)
			.append("numOfAllObjects", numOfAllObjects)
			.toString();
	}
	
}
