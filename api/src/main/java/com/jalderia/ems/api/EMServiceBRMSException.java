/*
 * A checked exception that carries a numeric error code and its own message text; the public
 * EC_/ES_ pairs define codes 100 to 104, each with {0}/{1} placeholders for the offending values.
 */
package com.jalderia.ems.api;

import java.io.Serializable;

public class EMServiceBRMSException extends Exception implements Serializable {
	
	private static final long serialVersionUID = 4963288856399256845L;
	private String errmessage;
	private int errcode;
	
	public static int EC_BRMS_UNKNWONMSGTYPE= 100;
	public static String ES_BRMS_UNKNWONMSGTYPE = "Messagetype empty or not not supported:{0}";
	
	public static int EC_BRMS_MISSINGPARAM= 101;
	public static String ES_BRMS_MISSINGPARAM = "Missing parameter in message: {0}";
	
	public static int EC_BRMS_WRONGPARAMDATATYPE= 102;
	public static String ES_BRMS_WRONGPARAMDATATYPE = "Parameter has wrong datatype param: {0}, expected datatype: {1}";
	
	public static int EC_BRMS_UNKNOWN_SPECIDREV = 103;
	public static String ES_BRMS_UNKNOWN_SPECIDREV = "Unknown specid/specrev: {0}/{1}";
	
	public static int EC_BRMS_ERROR_DURING_UPDATE = 104;
	public static String ES_BRMS_ERROR_DURING_UPDATE = "An error during update of specid/specrev has occured: {0}/{1}";
	
	
	/**
	 * Wraps only the cause, so errcode stays 0, which matches no defined code, and errmessage
	 * stays null.
	 */
	public EMServiceBRMSException(Exception e){
		super(e);
	}
	
	/**
	 * Only the cause goes to super, so getMessage returns the cause's text rather than
	 * errorMessage; use getErrmessage to read the supplied text.
	 */
	public EMServiceBRMSException(int errorCode, String errorMessage, Exception e){
		super(e);
		this.errcode = errorCode;
		this.errmessage = errorMessage;
	}

	/**
	 * Here errorMessage also becomes the text returned by getMessage.
	 */
	public EMServiceBRMSException(int errorCode, String errorMessage) {
		super(errorMessage);
		this.errcode = errorCode;
		this.errmessage = errorMessage;
				
	}
	
	public String getErrmessage() {
		return errmessage;
	}

	public int getErrcode() {
		return errcode;
	}
	
	
	

	
}
