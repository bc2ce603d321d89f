/*
 * Unchecked exception holding result texts reported by a consistency check. The texts arrive as
 * items built through the nested Builder. The list is kept as given and exposed read-only, and the
 * message joins each item's toString with a comma and a line break.
 */
package com.jalderia.ems.mux;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MuxMainDICheckConsistencyException extends IllegalStateException {

    private static final long serialVersionUID = 9138592616573464939L;

    private List<Item> diItems;

    /**
     * The list is stored as passed, not copied.
     */
    public MuxMainDICheckConsistencyException(List<Item> diItems) {
        this.diItems = diItems;
    }

    public List<Item> getDIItems() {
        // Read-only view of the stored list; a null list throws NullPointerException.
        return Collections.unmodifiableList(diItems);
    }

    @Override
    public String getMessage() {
        return StringUtils.join(diItems, ",\n");
    }

    public static class Item implements Serializable {

        private static final long serialVersionUID = 280346600736595469L;

        private String resultInfo;

        /**
         * Only Builder.build creates items, copying its current resultInfo.
         */
        private Item(Builder builder) {
            this.resultInfo = builder.resultInfo;
        }

        public String getResultInfo() {
            return resultInfo;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE)
                    .append("resultInfo", resultInfo)
                    .toString();
        }

        public static class Builder {
            private String resultInfo;

            public Builder resultInfo(String value) {
                this.resultInfo = value;
                return this;
            }

            public Item build() {
                return new Item(this);
            }

        }
    }
}
