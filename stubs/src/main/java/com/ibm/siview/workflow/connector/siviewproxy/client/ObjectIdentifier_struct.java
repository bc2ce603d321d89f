/*
 * Stand-in for the setup-management proxy client type of this name, which no registry serves:
 * written from its callers in this project as a plain bean that Jackson reads and writes.
 */
package com.ibm.siview.workflow.connector.siviewproxy.client;

import java.io.Serializable;
import java.util.Objects;

public class ObjectIdentifier_struct implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private String stringifiedObjectReference;

    public ObjectIdentifier_struct() {
    }

    public ObjectIdentifier_struct(String identifier, String stringifiedObjectReference) {
        this.identifier = identifier;
        this.stringifiedObjectReference = stringifiedObjectReference;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getStringifiedObjectReference() {
        return stringifiedObjectReference;
    }

    public void setStringifiedObjectReference(String stringifiedObjectReference) {
        this.stringifiedObjectReference = stringifiedObjectReference;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ObjectIdentifier_struct)) { return false; }
        ObjectIdentifier_struct other = (ObjectIdentifier_struct) object;
        return Objects.equals(identifier, other.identifier)
                && Objects.equals(stringifiedObjectReference, other.stringifiedObjectReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, stringifiedObjectReference);
    }
}
