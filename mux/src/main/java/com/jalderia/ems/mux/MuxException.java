/*
 * Unchecked exception wrapping a MuxError. Its message combines the error text with the major and
 * minor ids, class id, method name and access id, each on its own line.
 */
package com.jalderia.ems.mux;

import com.jalderia.ems.mux.struct.MuxError;

public class MuxException extends RuntimeException {

    private static final long serialVersionUID = 6034776337983639006L;

    private final MuxError muxError;

    /**
     * No cause is passed on. getMessage reads muxError on each call, so a null error makes it
     * throw NullPointerException.
     */
    public MuxException(final MuxError muxError) {
        this.muxError = muxError;
    }

    public MuxError getMuxError() {
        return muxError;
    }

    @Override
    public String getMessage() {
        return String.format("%s%nMajor: %s%nMinor: %s%nclassId: %s%nmethodName: %s%naccessId: %s",
                muxError.getMessage(), muxError.getMajorId(), muxError.getMinorId(),
                muxError.getClassId(), muxError.getMethodName(), muxError.getAccessId());
    }
}
