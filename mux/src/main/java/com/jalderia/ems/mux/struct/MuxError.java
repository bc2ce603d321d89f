/*
 * Carries the six error fields of a failed MUX call as a serializable bean with a getter and
 * setter for each. toString lists every field in short-prefix style.
 */
package com.jalderia.ems.mux.struct;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The error details of a failed MUX call, bound from the JSON body of a 4xx or 5xx response.
 */
public class MuxError implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -1583203729716514378L;

	private String message;

	private String majorId;

	private String minorId;

	private String classId;

	private String methodName;

	private String accessId;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMinorId() {
		return minorId;
	}

	public void setMinorId(String minorId) {
		this.minorId = minorId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getAccessId() {
		return accessId;
	}

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	@Override
	public String toString() {
		// SHORT_PREFIX_STYLE gives "MuxError[message=...,majorId=...]" in the order appended, and
		// fields that are null print as <null>.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("message", message)
			.append("majorId", majorId)
			.append("minorId", minorId)
			.append("classId", classId)
			.append("methodName", methodName)
			.append("accessId", accessId)
			.toString();
	}

}
