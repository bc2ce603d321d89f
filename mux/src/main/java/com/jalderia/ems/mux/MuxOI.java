/*
 * Builds ObjectIdentifier_struct values whose identifier is the given id and whose stringified
 * reference embeds a fixed type tag plus that same id, and reads the type back out of such a
 * reference. Each single-object factory passes its own type tag to createObjectIdentifier, and
 * each list factory maps every id through the matching single-object factory in iteration order.
 * getType reverses this by splitting the reference on '#'. The class holds no state, so calls can
 * come in any order.
 */
package com.jalderia.ems.mux;

import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Static helper class for handling factory-specific object identifiers.
 *
 */
public final class MuxOI {

    /**
     * The private constructor blocks instantiation because every member is static.
     */
    private MuxOI() {
    }

    /**
     * Parse ObjectIdentifier_struct and return objectId only as List<String>
     */
    public static List<String> getIdentifiers(List<ObjectIdentifier_struct> oidList) {
        // A null list gives null, not an empty list, so callers must check for null before
        // iterating the result.
        if (oidList == null) {
            return null; // Null list results in null
        }
        // The list is presized to the input size and keeps input order; a null element would throw
        // NullPointerException when its identifier is read.
        List<String> result = new ArrayList<>(oidList.size());
        for (ObjectIdentifier_struct oid : oidList) {
            result.add(oid.getIdentifier());
        }
        return result;
    }

    /**
     * Unlike the other factories, this one skips createObjectIdentifier and its checks, and its
     * reference is empty, so getType returns null for the result.
     */
    public static ObjectIdentifier_struct forNew(String id) {
        return new ObjectIdentifier_struct(id, "");
    }

    public static ObjectIdentifier_struct forMainPD(String id) {
        // The id is passed both as the identifier and as the id inside the reference; a null or
        // empty id throws IllegalArgumentException naming the type tag.
        return createObjectIdentifier(id, "BRMainProcessDefinition", id);
    }

    public static ObjectIdentifier_struct forMessageDistribution(String id) {
        return createObjectIdentifier(id, "BRMessageDistribution", id);
    }

    /**
     * A null collection throws NullPointerException at size(), and one invalid id aborts the whole
     * list with IllegalArgumentException, so no partial list is returned.
     */
    public static List<ObjectIdentifier_struct> forMainPDList(Collection<String> ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.size());
        for (String id : ids) {
            result.add(forMainPD(id));
        }
        return result;
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the Collection overload, so
     * both forms behave the same.
     */
    public static List<ObjectIdentifier_struct> forMainPDList(String... ids) {
        return forMainPDList(Arrays.asList(ids));
    }

    public static ObjectIdentifier_struct forModulePD(String id) {
        return createObjectIdentifier(id, "BRModuleProcessDefinition", id);
    }

    /**
     * This builds straight from the array instead of delegating, but each element still goes
     * through forModulePD and its checks.
     */
    public static List<ObjectIdentifier_struct> forModulePDList(String... ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.length);
        for (String id : ids) {
            result.add(forModulePD(id));
        }
        return result;
    }

    public static ObjectIdentifier_struct forPD(String id) {
        return createObjectIdentifier(id, "BRProcessDefinition", id);
    }

    public static List<ObjectIdentifier_struct> forPDList(String... ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.length);
        for (String id : ids) {
            result.add(forPD(id));
        }
        return result;
    }

    public static ObjectIdentifier_struct forDepartment(String id) {
        return createObjectIdentifier(id, "BRDepartment", id);
    }

    public static ObjectIdentifier_struct forUser(String id) {
        return createObjectIdentifier(id, "BRUser", id);
    }

    public static List<ObjectIdentifier_struct> forUserList(String... ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.length);
        for (String id : ids) {
            result.add(forUser(id));
        }
        return result;
    }

    public static ObjectIdentifier_struct forLR(String id) {
        return createObjectIdentifier(id, "BRLogicalRecipe", id);
    }

    /**
     * Delegates to the Collection overload below, so varargs and collection callers get identical
     * validation and order.
     */
    public static List<ObjectIdentifier_struct> forLRList(String... ids) {
        return forLRList(Arrays.asList(ids));
    }

    public static List<ObjectIdentifier_struct> forLRList(Collection<String> ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.size());
        for (String id : ids) {
            result.add(forLR(id));
        }
        return result;
    }

    public static ObjectIdentifier_struct forChangeNotice(String id) {
        return createObjectIdentifier(id, "BRChangeNotice", id);
    }

    public static ObjectIdentifier_struct forUserDefinedCode(String id) {
        return createObjectIdentifier(id, "BRUserDefinedCode", id);
    }

    public static ObjectIdentifier_struct forReasonCode(String id) {
        return createObjectIdentifier(id, "BRReasonCode", id);
    }

    public static ObjectIdentifier_struct forUserGroup(String id) {
        return createObjectIdentifier(id, "BRUserGroup", id);
    }

    public static ObjectIdentifier_struct forEquipment(String id) {
        return createObjectIdentifier(id, "BREquipment", id);
    }

    /**
     * The overload below accepts List rather than Collection, so a Set of ids cannot be passed to
     * it directly.
     */
    public static List<ObjectIdentifier_struct> forEquipmentList(String... ids) {
        return forEquipmentList(Arrays.asList(ids));
    }

    public static List<ObjectIdentifier_struct> forEquipmentList(List<String> ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.size());
        for (String id : ids) {
            result.add(forEquipment(id));
        }
        return result;
    }

    public static ObjectIdentifier_struct forCarrierCategory(String id) {
        return createObjectIdentifier(id, "BRCarrierCategory", id);
    }

    public static ObjectIdentifier_struct forPhotoLayer(String id) {
        return createObjectIdentifier(id, "BRPhotoLayer", id);
    }

    public static List<ObjectIdentifier_struct> forPhotoLayerList(Collection<String> ids) {
        List<ObjectIdentifier_struct> result = new ArrayList<>(ids.size());
        for (String id : ids) {
            result.add(forPhotoLayer(id));
        }
        return result;
    }

    public static List<ObjectIdentifier_struct> forPhotoLayerList(String... ids) {
        return forPhotoLayerList(Arrays.asList(ids));
    }

    public static ObjectIdentifier_struct forDCSpecification(String id) {
        return createObjectIdentifier(id, "BRDCSpecification", id);
    }

    public static ObjectIdentifier_struct forBinDefinition(String id) {
        return createObjectIdentifier(id, "BRBinDefinition", id);
    }

    public static ObjectIdentifier_struct forSampleSpecification(String id) {
        return createObjectIdentifier(id, "BRSampleSpecification", id);
    }

    public static ObjectIdentifier_struct forDCDefinition(String id) {
        return createObjectIdentifier(id, "BRDCDefinition", id);
    }

    public static ObjectIdentifier_struct forProduct(String id) {
        return createObjectIdentifier(id, "BRProduct", id);
    }

    public static ObjectIdentifier_struct forTechnology(String id) {
        return createObjectIdentifier(id, "BRTechnology", id);
    }

    public static ObjectIdentifier_struct forProductGroup(String id) {
        return createObjectIdentifier(id, "BRProductGroup", id);
    }

    public static ObjectIdentifier_struct forTestType(String id) {
        return createObjectIdentifier(id, "BRTestType", id);
    }

    public static ObjectIdentifier_struct forRecipe(String id) {
        return createObjectIdentifier(id, "BRRecipe", id);
    }

    public static ObjectIdentifier_struct forTestSpecification(String id) {
        return createObjectIdentifier(id, "BRTestSpecification", id);
    }

    public static ObjectIdentifier_struct forScript(String id) {
        return createObjectIdentifier(id, "BRScript", id);
    }

    public static ObjectIdentifier_struct forMfgLayer(String id) {
        return createObjectIdentifier(id, "BRMFGLayer", id);
    }

    public static ObjectIdentifier_struct forBank(String id) {
        return createObjectIdentifier(id, "BRBank", id);
    }

    public static ObjectIdentifier_struct forMainDIGroup(String id) {
        return createObjectIdentifier(id, "BRMainDIGroup", id);
    }

    public static ObjectIdentifier_struct forStage(String id) {
        return createObjectIdentifier(id, "BRStage", id);
    }

    /**
     * Returns the type tag stored in the reference without its "BR" prefix, or null when the
     * identifier is null or has an empty reference.
     */
    public static String getType(ObjectIdentifier_struct objectIdentifier) {
        if (objectIdentifier == null) {
            return null;
        }
        String stringifiedObjectReference = objectIdentifier.getStringifiedObjectReference();
        if (StringUtils.isEmpty(stringifiedObjectReference)) {
            return null;
        }
        // For forUser("U1") the reference is "SPIORLL:N:C2/#BRUser#F2#U1", which splits into four
        // parts with parts[1] equal to "BRUser", so the method returns "User".
        String[] parts = stringifiedObjectReference.split("#");
        String type = null;
        // A reference with no '#' yields a single part, so type stays null.
        if (parts.length >= 2) {
            type = parts[1];
            // Only a leading "BR" is removed; a tag without it is returned unchanged.
            if (type.startsWith("BR")) {
                type = type.substring(2);
            }
        }

        return type;
    }

    /**
     * Every caller passes the same value as identifier and id, so the identifier check also covers
     * the id written into the reference.
     */
    private static ObjectIdentifier_struct createObjectIdentifier(String identifier, String type, String id) {
        if (identifier == null || identifier.isEmpty()) {
            throw new IllegalArgumentException("No identifier provided for type: " + type);
        }
        // Each caller supplies a non-empty literal tag, so this check only matters for new
        // callers.
        if (type == null || type.isEmpty()) {
            throw new IllegalArgumentException("No type provided for identifier: " + identifier);
        }
        // The format puts the type between the first and second '#' and the id after the third;
        // getType depends on this layout, so the tag must come first.
        String stringifiedObjectReference = String.format("SPIORLL:N:C2/#%s#F2#%s", type, id);
        return new ObjectIdentifier_struct(identifier, stringifiedObjectReference);
    }

}
