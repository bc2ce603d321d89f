/*
 * Unchecked exception carrying the items a batch registration reported, each an object identifier
 * plus list information. Items are made with the nested Builder and handed over as a list. The
 * list is kept as given and exposed read-only. The message joins every item's toString, one item
 * per line.
 */
package com.jalderia.ems.mux;

import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxBatchRegistrationException extends IllegalStateException {

    private static final long serialVersionUID = 771257241891566567L;

    private List<Item> batchItems;

    /**
     * The list is not copied, so later changes by the caller show in getBatchItems and getMessage.
     */
    public MuxBatchRegistrationException(List<Item> batchItems) {
        this.batchItems = batchItems;
    }

    public List<Item> getBatchItems() {
        // A read-only view over the stored list; a null list throws NullPointerException here.
        return Collections.unmodifiableList(batchItems);
    }

    @Override
    public String getMessage() {
        // Items are separated by a comma and a line break; a null list gives a null message.
        return StringUtils.join(batchItems, ",\n");
    }

    public static class Item implements Serializable {

        private static final long serialVersionUID = -7647803718476178186L;

        private ObjectIdentifier_struct objectIdentifier;
        private String listInfo;

        /**
         * Reached only through Builder.build, which copies the builder's current values.
         */
        private Item(Builder builder) {
            objectIdentifier = builder.objectIdentifier;
            listInfo = builder.listInfo;
        }

        public ObjectIdentifier_struct getObjectIdentifier() {
            return objectIdentifier;
        }

        public String getListInfo() {
            return listInfo;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
                    .append("objectIdentifier", Mux.toString(objectIdentifier))
                    .append("listInfo", listInfo)
                    .toString();
        }

        public static class Builder {
            private ObjectIdentifier_struct objectIdentifier;
            private String listInfo;

            /**
             * Setters return the builder so calls can be chained before build.
             */
            public Builder objectIdentifier(ObjectIdentifier_struct value) {
                this.objectIdentifier = value;
                return this;
            }

            public Builder listInfo(String value) {
                this.listInfo = value;
                return this;
            }


            public Item build() {
                return new Item(this);
            }

        }
    }
}
