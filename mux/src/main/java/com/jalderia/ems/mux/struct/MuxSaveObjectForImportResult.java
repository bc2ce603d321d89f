/*
 * Serializable result that its JSON mapper fills from an array of up to six elements. The first
 * element is a list of BrClassObjectConsistencyCheckResult_struct, and the next five are lists of
 * BrClassObjectId_struct for create, create warning, update, update warning and reject. Every list
 * starts empty, so elements missing from a short reply read as empty lists, not null. Setters keep
 * the caller's list reference, getters return the live list, and toString prints all six fields in
 * mapping order.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectId_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxSaveObjectForImportResult implements Serializable {

	private static final long serialVersionUID = 2196350070122188179L;

	/**
	 * Filled from the first array element; it is the only list whose element type differs from the
	 * rest.
	 */
	private List<BrClassObjectConsistencyCheckResult_struct> classObjectConsistencyCheckResultSequence = new ArrayList<>();
	
	/**
	 * Filled from the second element; this list and the four below share one type, so only the
	 * mapper's call order keeps them apart.
	 */
	private List<BrClassObjectId_struct> createClassObjectIds = new ArrayList<>();
	
	private List<BrClassObjectId_struct> createWarningClassObjectIds = new ArrayList<>();
	
	private List<BrClassObjectId_struct> updateClassObjectIds = new ArrayList<>();
	
	/**
	 * Filled from the fifth array element.
	 */
	private List<BrClassObjectId_struct> updateWarningClassObjectIds = new ArrayList<>();
	
	/**
	 * Filled from the sixth and last mapped element; anything after it in the reply is only logged
	 * by the mapper.
	 */
	private List<BrClassObjectId_struct> rejectClassObjectIds = new ArrayList<>();

	public List<BrClassObjectConsistencyCheckResult_struct> getClassObjectConsistencyCheckResultSequence() {
		return classObjectConsistencyCheckResultSequence;
	}

	public void setClassObjectConsistencyCheckResultSequence(List<BrClassObjectConsistencyCheckResult_struct> classObjectConsistencyCheckResultSequence) {
		this.classObjectConsistencyCheckResultSequence = classObjectConsistencyCheckResultSequence;
	}

	public List<BrClassObjectId_struct> getCreateClassObjectIds() {
		return createClassObjectIds;
	}

	public void setCreateClassObjectIds(List<BrClassObjectId_struct> createClassObjectIds) {
		this.createClassObjectIds = createClassObjectIds;
	}

	public List<BrClassObjectId_struct> getCreateWarningClassObjectIds() {
		return createWarningClassObjectIds;
	}

	public void setCreateWarningClassObjectIds(List<BrClassObjectId_struct> createWarningClassObjectIds) {
		this.createWarningClassObjectIds = createWarningClassObjectIds;
	}

	public List<BrClassObjectId_struct> getUpdateClassObjectIds() {
		return updateClassObjectIds;
	}

	public void setUpdateClassObjectIds(List<BrClassObjectId_struct> updateClassObjectIds) {
		this.updateClassObjectIds = updateClassObjectIds;
	}

	public List<BrClassObjectId_struct> getUpdateWarningClassObjectIds() {
		return updateWarningClassObjectIds;
	}

	public void setUpdateWarningClassObjectIds(List<BrClassObjectId_struct> updateWarningClassObjectIds) {
		this.updateWarningClassObjectIds = updateWarningClassObjectIds;
	}

	public List<BrClassObjectId_struct> getRejectClassObjectIds() {
		return rejectClassObjectIds;
	}

	public void setRejectClassObjectIds(List<BrClassObjectId_struct> rejectClassObjectIds) {
		this.rejectClassObjectIds = rejectClassObjectIds;
	}

	@Override
	public String toString() {
		// Field order here follows the element order in which the mapper reads the reply.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("classObjectConsistencyCheckResultSequence", classObjectConsistencyCheckResultSequence)
			.append("createClassObjectIds", createClassObjectIds)
			.append("createWarningClassObjectIds", createWarningClassObjectIds)
			.append("updateClassObjectIds", updateClassObjectIds)
			.append("updateWarningClassObjectIds", updateWarningClassObjectIds)
			.append("rejectClassObjectIds", rejectClassObjectIds)
			.toString();
	}
	
}
