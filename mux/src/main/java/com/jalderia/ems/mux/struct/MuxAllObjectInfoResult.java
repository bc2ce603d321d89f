/*
 * Serializable result holding a list of BrObjectInfo_struct entries and two Long counts, exposed
 * through getters and setters; toString lists all three fields in short-prefix style.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxAllObjectInfoResult implements Serializable {

	private static final long serialVersionUID = 40132689603788891L;

	/**
	 * Initialized empty so callers can iterate it even if no setter ran; setObjectInfoSequence
	 * stores the given reference instead of copying it.
	 */
	private List<BrObjectInfo_struct> objectInfoSequence = new ArrayList<>();
	
	/**
	 * Stays null when never set, because the type is a boxed Long.
	 */
	private Long numOfObjects;
	
	private Long numOfAllObjects;

	public List<BrObjectInfo_struct> getObjectInfoSequence() {
		return objectInfoSequence;
	}

	public void setObjectInfoSequence(List<BrObjectInfo_struct> objectInfoSequence) {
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
