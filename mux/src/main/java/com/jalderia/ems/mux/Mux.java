/*
 * Static helpers for the proxy client structs. They pull user structs out of object info and
 * AnyWrapper values, put user structs into an AnyWrapper, and assemble search criteria structs.
 * The criteria come either from the searchCriteria factories or from the chainable SearchCriteria
 * builder, and both use the same defaults. The toString overloads turn structs, arrays,
 * collections and maps into log text; the map form picks reflection, collection or plain
 * formatting for each key and value by its runtime type. The class holds no state of its own; the
 * builder keeps its settings in its instance fields.
 */
package com.jalderia.ems.mux;

import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectId_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrFieldSearchCriterias_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrSearchCriteria_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;
import com.ibm.siview.workflow.corba.AnyWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The Mux class is the basic class for manipulating the parameters and
 * results from Mux methods.
 *
 */
public final class Mux {
    /**
     * Class identifier codes, usable for example as the classId argument of toClassObjectIdList.
     */
    public static final String CLASS_PD = "PC01";
    public static final String CLASS_MODULE_PD = "PC02";
    public static final String CLASS_MAIN_PD = "PC03";
    public static final String CLASS_PHOTO_LAYER = "PC08";
    public static final String CLASS_LOGICAL_RECIPE = "EQ10";
    public static final String CLASS_RECIPE = "EQ11";
    public static final String CLASS_RETICLE = "DR04";
    public static final String CLASS_RETICLEGROUP = "DR05";
    public static final String CLASS_RETICLESET = "DR10";
    public static final String CLASS_TECHNOLOGY = "PR01";
    public static final String CLASS_PRODUCTGROUP = "PR02";
    public static final String CLASS_PRODUCT = "PR03";
    public static final String CLASS_USER = "SC01";
    public static final String CLASS_PRIVILEGEGROUP = "SC10";

    public static final String CLASS_CHANGE_NOTICE = "CN";

    public static final String PERMISSION_PUBLIC = "Public";
    public static final String PERMISSION_GROUP = "Group";

    public static final String SETUPSTATE_INEDIT = "InEdit";
    public static final String SETUPSTATE_RELEASED = "Released";

    public static final String INWORKSTATE_INWORK = "InWork";
    public static final String INWORKSTATE_NOTINWORK = "NotInWork";

    /**
     * Result cap used when a caller gives no count, both by the one-argument searchCriteria and by
     * the SearchCriteria builder.
     */
    private static final int DEFAULT_MAX_OBJECTS = 1000;

    /**
     * Private so the class is used only through its static members.
     */
    private Mux() {
    }

    /**
     * The cast is unchecked, so type only fixes T for the caller; a struct of another class fails
     * with ClassCastException where the result is assigned, not here.
     */
    public static <T> T get(Class<T> type, BrObjectInfo_struct objectInfo) {
        return (T) objectInfo.getClassInfo().extract_userstruct();
    }

    public static AnyWrapper wrap(Serializable userstruct) {
        AnyWrapper wrapper = new AnyWrapper();
        wrapper.insert_userstruct(userstruct);
        return wrapper;
    }

    /**
     * A null wrapper yields null instead of failing; as in get, the cast to T is unchecked.
     */
    public static <T> T unwrap(Class<T> type, AnyWrapper wrapped) {
        if (wrapped == null) { return null; }
        return (T) wrapped.extract_userstruct();
    }

    /**
     * Only the field criteria and the result count are set: both OR flags and allObjectsRetrieved
     * are false, and the user data set and mandatory lists are empty arrays. Calling with no field
     * criteria passes an empty array.
     */
    public static BrSearchCriteria_struct searchCriteria(int numOfObjects, BrFieldSearchCriterias_struct... fieldSearchCriterias) {
        boolean allObjectsRetrieved = false;
        boolean fieldORFlag = false;
        BrFieldSearchCriterias_struct[] fields = fieldSearchCriterias;
        boolean userDataSetFieldORFlag = false;
        BrFieldSearchCriterias_struct[] userDataSetFields = new BrFieldSearchCriterias_struct[0];
        BrFieldSearchCriterias_struct[] mandatorySearchFields = new BrFieldSearchCriterias_struct[0];
        return new BrSearchCriteria_struct(allObjectsRetrieved, fieldORFlag, fields,
                userDataSetFieldORFlag, userDataSetFields, mandatorySearchFields,
                numOfObjects);
    }

    public static BrSearchCriteria_struct searchCriteria(BrFieldSearchCriterias_struct... fieldSearchCriterias) {
        return searchCriteria(DEFAULT_MAX_OBJECTS, fieldSearchCriterias);
    }

    /**
     * The notEqualFlag is always false here. Several values can be passed as varargs, for example
     * fieldSearchCriteria("name", "A", "B").
     */
    public static BrFieldSearchCriterias_struct fieldSearchCriteria(String fieldName, String... values) {
        boolean notEqualFlag = false;
        return new BrFieldSearchCriterias_struct(notEqualFlag, fieldName, values);
    }

    public static BrFieldSearchCriterias_struct fieldSearchCriteria(String fieldName, List<String> values) {
        // The list is copied into a new array, so later changes to it do not reach the struct; a
        // null list throws NullPointerException.
        return fieldSearchCriteria(fieldName, values.toArray(new String[values.size()]));
    }

    /**
     * Pairs the one classId with every identifier and keeps the input order; an empty list gives
     * an empty result.
     */
    public static List<BrClassObjectId_struct> toClassObjectIdList(String classId, List<ObjectIdentifier_struct> objectIdentifiers) {
        List<BrClassObjectId_struct> result = new ArrayList<BrClassObjectId_struct>();
        for (ObjectIdentifier_struct objectId : objectIdentifiers) {
            result.add(new BrClassObjectId_struct(classId, objectId));
        }
        return result;
    }

    public static String toString(ObjectIdentifier_struct object) {
        if (object == null) { return "<null>"; }
        // Gives, for example, <ID1|ref> for identifier ID1 and stringified reference ref.
        return String.format("<%s|%s>", object.getIdentifier(), object.getStringifiedObjectReference());
    }

    public static String toString(Object object) {
        // Reflection-based, so every field of the object shows up in the short-prefix style
        // output.
        return ToStringBuilder.reflectionToString(object, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * A null or empty array gives "[]". Each element is passed statically as Object, so it goes
     * through the reflection overload even if it is itself an ObjectIdentifier_struct.
     */
    public static String toString(Object[] items) {
        int length = items == null ? 0 : items.length;
        List<String> stringifiedItems = new ArrayList<String>(length);

        if (length > 0) {
            for (Object item : items) {
                stringifiedItems.add(toString(item));
            }
        }

        return stringifiedItems.toString();
    }

    /**
     * Same result shape as the array form; null or empty gives "[]".
     */
    public static String toString(Collection<?> items) {
        int length = items == null ? 0 : items.size();
        List<String> stringifiedItems = new ArrayList<String>(length);

        if (length > 0) {
            for (Object item : items) {
                stringifiedItems.add(toString(item));
            }
        }

        return stringifiedItems.toString();
    }

    @SuppressWarnings("rawtypes")
    public static String toString(Map<?, ?> items) {
        // Keys and values whose class lives in this package prefix are rendered by reflection;
        // everything else is not.
        String muxPackage = "com.ibm.siview.workflow.connector.siviewproxy.client";

        int length = items == null ? 0 : items.size();
        List<String> stringifiedItems = new ArrayList<String>(length);

        if (length > 0) {
            for (Map.Entry<?, ?> entry : items.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                String keyString = null;
                String valueString = null;

                // getPackage() can return null, so that check must come before reading the package
                // name.
                if (key != null
                        && key.getClass().getPackage() != null
                        && key.getClass().getPackage().getName().startsWith(muxPackage)) {
                    // The key is typed Object, so this always binds to the reflection overload.
                    keyString = toString(key);
                } else {
                    keyString = String.valueOf(key);
                }

                if (value != null
                        && value.getClass().getPackage() != null
                        && value.getClass().getPackage().getName().startsWith(muxPackage)) {
                    valueString = toString(value);
                } else if (value instanceof Collection) {
                    valueString = toString((Collection) value);
                } else {
                    valueString = String.valueOf(value);
                }

                stringifiedItems.add(String.format("%s=%s", keyString, valueString));
            }
        }

        // A null or empty map yields "{}".
        return "{" + StringUtils.join(stringifiedItems, ", ") + "}";
    }

    public static boolean equals(BrClassObjectId_struct o1, BrClassObjectId_struct o2) {
        if (o1 == o2) { return true; }
        if (o1 == null || o2 == null) { return false; }
        // ObjectUtils.notEqual tolerates nulls, so two ids that both have a null classId still
        // count as equal here.
        if (ObjectUtils.notEqual(o1.getClassId(), o2.getClassId())) { return false; }
        if (ObjectUtils.notEqual(o1.getObjectId(), o2.getObjectId())) { return false; }
        return true;
    }

    /**
     * Chainable alternative to searchCriteria: each setter returns this, and build can be called
     * again after further changes, each call producing a new struct. Unset parts keep the same
     * defaults as the static factory.
     */
    public static class SearchCriteria implements Serializable {

        private static final long serialVersionUID = -4837415605598024350L;

        private boolean allObjectsRetrieved = false;
        private boolean fieldORFlag = false;
        private BrFieldSearchCriterias_struct[] fields = new BrFieldSearchCriterias_struct[0];
        private boolean userDataSetFieldORFlag = false;
        private BrFieldSearchCriterias_struct[] userDataSetFields = new BrFieldSearchCriterias_struct[0];
        private BrFieldSearchCriterias_struct[] mandatorySearchFields = new BrFieldSearchCriterias_struct[0];
        private int numOfObjects = DEFAULT_MAX_OBJECTS;

        public SearchCriteria numOfObjects(int value) {
            this.numOfObjects = value;
            return this;
        }

        public SearchCriteria fields(BrFieldSearchCriterias_struct... value) {
            // The varargs array is stored as given, not copied.
            this.fields = value;
            return this;
        }

        public SearchCriteria userDataSetFields(BrFieldSearchCriterias_struct... value) {
            this.userDataSetFields = value;
            return this;
        }

        /**
         * Reads the current field values at call time, so later setter calls do not affect structs
         * already built.
         */
        public BrSearchCriteria_struct build() {
            return new BrSearchCriteria_struct(allObjectsRetrieved, fieldORFlag, fields,
                    userDataSetFieldORFlag, userDataSetFields, mandatorySearchFields,
                    numOfObjects);
        }
    }
}
