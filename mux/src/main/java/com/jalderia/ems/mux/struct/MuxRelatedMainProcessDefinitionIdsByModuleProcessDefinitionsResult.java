/*
 * Serializable result holding three lists of BrRelatedMainProcessDefinitionData_struct, which its
 * result mapper fills by position from a JSON array reply. The first element goes to
 * relatedMainProcessDefinitions, the second to the mirrors list and the third to the objref
 * mirrors list. Each list starts empty, so a shorter reply leaves the later lists empty rather
 * than null.
 */
package com.jalderia.ems.mux.struct;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrRelatedMainProcessDefinitionData_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxRelatedMainProcessDefinitionIdsByModuleProcessDefinitionsResult implements Serializable {
	
	private static final long serialVersionUID = -7703585177135428726L;
	
	/**
	 * Receives the reply's first array element; reordering the mapper's setter calls would change
	 * which list gets which data.
	 */
	private List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitions = new ArrayList<>();
	
	private List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrors = new ArrayList<>();

	/**
	 * Set from the third array element; a reply with two or fewer elements leaves it at this empty
	 * list.
	 */
	private List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrorObjrefMirrors = new ArrayList<>();

	
	public List<BrRelatedMainProcessDefinitionData_struct> getRelatedMainProcessDefinitions() {
		return relatedMainProcessDefinitions;
	}

	public void setRelatedMainProcessDefinitions(List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitions) {
		this.relatedMainProcessDefinitions = relatedMainProcessDefinitions;
	}

	public List<BrRelatedMainProcessDefinitionData_struct> getRelatedMainProcessDefinitionMirrors() {
		return relatedMainProcessDefinitionMirrors;
	}

	public void setRelatedMainProcessDefinitionMirrors(List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrors) {
		this.relatedMainProcessDefinitionMirrors = relatedMainProcessDefinitionMirrors;
	}

	public List<BrRelatedMainProcessDefinitionData_struct> getRelatedMainProcessDefinitionMirrorObjrefMirrors() {
		return relatedMainProcessDefinitionMirrorObjrefMirrors;
	}

	public void setRelatedMainProcessDefinitionMirrorObjrefMirrors(List<BrRelatedMainProcessDefinitionData_struct> relatedMainProcessDefinitionMirrorObjrefMirrors) {
		this.relatedMainProcessDefinitionMirrorObjrefMirrors = relatedMainProcessDefinitionMirrorObjrefMirrors;
	}

	@Override
	public String toString() {
		// Fields print in the same order in which the mapper fills them.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("relatedMainProcessDefinitions", relatedMainProcessDefinitions)
			.append("relatedMainProcessDefinitionMirrors", relatedMainProcessDefinitionMirrors)
			.append("relatedMainProcessDefinitionMirrorObjrefMirrors", relatedMainProcessDefinitionMirrorObjrefMirrors)
			.toString();
	}
		
}
