/*
 * Unchecked exception holding the items a consistency check reported. Each item carries an object
 * identifier, a code, a message and a list of parameter strings. Items are made with the nested
 * Builder, and the exception keeps the caller's list while exposing it read-only. The message
 * lists each item's toString, one per line.
 */
package com.jalderia.ems.mux;

import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxConsistencyCheckException extends IllegalStateException {

    private static final long serialVersionUID = -5707393849088248325L;

    private List<Item> checkItems;

    public MuxConsistencyCheckException(List<Item> checkItems) {
        // The list is kept without copying, so the caller's later changes show through.
        this.checkItems = checkItems;
    }

    public List<Item> getCheckItems() {
        // Read-only view, not a copy; a null list makes this throw NullPointerException.
        return Collections.unmodifiableList(checkItems);
    }

    @Override
    public String getMessage() {
        // Joins with a comma and line break; a null list gives a null message.
        return StringUtils.join(checkItems, ",\n");
    }

    public static class Item implements Serializable {

        private static final long serialVersionUID = -3290348806230707435L;

        private ObjectIdentifier_struct objectIdentifier;
        private String code;
        private String message;
        private List<String> parameterInfo;

        private Item(Builder builder) {
            this.objectIdentifier = builder.objectIdentifier;
            this.code = builder.code;
            this.message = builder.message;
            // Copies the builder's list, so later changes to it do not reach the item. build
            // therefore throws NullPointerException if parameterInfo was never set.
            this.parameterInfo = new ArrayList<String>(builder.parameterInfo);
        }

        public ObjectIdentifier_struct getObjectIdentifier() {
            return objectIdentifier;
        }

        public String getCode() {
            return code;
        }

        /**
         * This is the item's own message, unrelated to the exception's getMessage.
         */
        public String getMessage() {
            return message;
        }

        public List<String> getParameterInfo() {
            // Returns the item's copy itself, so callers can modify the list held by the item.
            return parameterInfo;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
                    .append("objectIdentifier", Mux.toString(objectIdentifier))
                    .append("code", code)
                    .append("message", message)
                    .append("parameterInfo", parameterInfo)
                    .toString();
        }

        public static class Builder {
            private ObjectIdentifier_struct objectIdentifier;
            private String code;
            private String message;
            private List<String> parameterInfo;

            public Builder objectIdentifier(ObjectIdentifier_struct value) {
                this.objectIdentifier = value;
                return this;
            }

            public Builder code(String value) {
                this.code = value;
                return this;
            }

            public Builder message(String value) {
                this.message = value;
                return this;
            }

            /**
             * The list is stored by reference until build copies it.
             */
            public Builder parameterInfo(List<String> value) {
                this.parameterInfo = value;
                return this;
            }

            public Item build() {
                return new Item(this);
            }

        }
    }
}
