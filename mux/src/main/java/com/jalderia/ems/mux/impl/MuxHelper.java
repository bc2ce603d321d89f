/*
 * Holds shared helpers for the MUX client: a factory for a Jackson ObjectMapper set up the same
 * way for every caller, a lookup from short class ids to readable class names, and a one-shot JSON
 * serializer. createObjectMapper is the single place where mapper settings live. toJSONString
 * builds a fresh mapper through it on every call, and the invocation handler uses it for its own
 * shared mapper. All state is static and final, and the id map is filled once at class load and
 * afterwards only read.
 */
package com.jalderia.ems.mux.impl;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.Version;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.module.SimpleModule;

public final class MuxHelper {
    /**
     * MIME type for JSON content.
     */
    public static final String MIME_JSON = "application/json";

    /**
     * Debug flag for pretty printing JSON data.
     */
    public static final boolean DEBUG_PRINT_JSON = true;

    /**
     * Filled by an instance initializer of an anonymous HashMap subclass, so every entry exists
     * once class loading finishes. Each key appears once, so no later put replaces an earlier one.
     * The map is only read, through getClassName.
     */
    private static final Map<String, String> CLASS_ID_NAME_MAP = new HashMap<String, String>() {
        {
            put("CN", "ChangeNotice");
            put("CS02", "ReasonCode");
            put("CS03", "SystemMessageCode");
            put("CS04", "MessageDistribution");
            put("CS07", "Script");
            put("CS08", "ScriptParameter");
            put("CS09", "EquipmentState");
            put("CS10", "RawEquipmentStateSet");
            put("CS11", "E10State");
            put("CS12", "UserDefinedCategory");
            put("CS13", "UserDefinedCode");

            put("DR01", "Fixture");
            put("DR02", "FixtureGroup");
            put("DR03", "FixtureCategory");
            put("DR04", "Reticle");
            put("DR05", "ReticleGroup");
            put("DR06", "Carrier");
            put("DR07", "CarrierCategory");
            put("DR08", "ReticlePod");
            put("DR09", "ReticlePodCategory");
            put("DR10", "ReticleSet");

            put("EQ01", "Equipment");
            put("EQ07", "EquipmentType");
            put("EQ08", "Stocker");
            put("EQ10", "LogicalRecipe");
            put("EQ11", "Recipe");
            put("EQ12", "DCDefinition");
            put("EQ13", "DCSpecification");
            put("EQ16", "BinSpecification");
            put("EQ17", "BinDefinition");
            put("EQ18", "TestSpecification");
            put("EQ19", "TestType");
            put("EQ20", "SampleSpecification");

            put("FA01", "Location");
            put("FA02", "WorkArea");
            put("FA03", "Department");
            put("FA04", "Bank");
            put("FA05", "MFGLayer");
            put("FA06", "StageGroup");
            put("FA07", "Stage");
            put("FA08", "Calendar");

            put("LG01", "EventLog");
            put("LG02", "GISReleaseLog");

            put("PC01", "ProcessDefinition");
            put("PC02", "ModuleProcessDefinition");
            put("PC03", "MainProcessDefinition");
            put("PC06", "DeltaDCDefinition");
            put("PC07", "DeltaDCSpecification");
            put("PC08", "PhotoLayer");

            put("PD01", "PDIProcessDefinition");
            put("PD02", "PDIModuleProcessDefinition");

            put("PR01", "Technology");
            put("PR02", "ProductGroup");
            put("PR03", "Product");
            put("PR06", "LotType");
            put("PR07", "PriorityClassType");
            put("PR10", "Customer");
            put("PR11", "CustomerProduct");
            put("PR13", "BOM");

            put("SC01", "User");
            put("SC04", "AreaGroup");
            put("SC07", "UserGroup");
            put("SC10", "PrivilegeGroup");
            put("SC13", "Company");
        }
    };


    /**
     * Static-only utility, so the private constructor blocks instantiation.
     */
    private MuxHelper() {}


    /**
     * Builds a new mapper on each call. Because DEBUG_PRINT_JSON is the constant true, every
     * mapper made here indents its output. The module registered here is named MUX at version
     * 1.0.0 and has no serializers or deserializers added to it.
     */
    public static ObjectMapper createObjectMapper() {
        ObjectMapper result = new ObjectMapper();

        // pretty print JSON if needed
        if (DEBUG_PRINT_JSON) {
            result.enable(SerializationConfig.Feature.INDENT_OUTPUT);
        }

        // register MUX module
        SimpleModule muxModule = new SimpleModule("MUX", new Version(1, 0, 0, null));
        result.registerModule(muxModule);

        return result;
    }


    /**
     * A known id returns its mapped name, so "EQ01" gives "Equipment". An unknown id such as
     * "ZZ01" comes back unchanged. A null id also returns null, because the map holds no null key
     * and the fallback returns the argument itself.
     */
    public static String getClassName(String classId) {
        String result = CLASS_ID_NAME_MAP.get(classId);
        if (result == null) {
            return classId;
        }
        return result;
    }


    /**
     * Creates JSON string for given object.
     */
    public static String toJSONString(Object object) {
        // Uses a new mapper per call, so the createObjectMapper settings always apply. Any
        // serialization failure is rethrown as IllegalArgumentException, with the object's
        // toString in the message.
        ObjectMapper objectMapper = createObjectMapper();
        try {
            return objectMapper.writeValueAsString(object);
        } catch (Exception e) {
            throw new IllegalArgumentException("Error creating JSON string for " + object, e);
        }
    }
}
