package com.jalderia.ems.mux;

import com.jalderia.ems.mux.impl.MuxHelper;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrBatchReleaseRequestedObjectInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultFieldDetail_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultFieldObjectDetail_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultField_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrCheckResultObjectId_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrClassObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrGISReleaseLogMainDIResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrListForBatchReleasedResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrMainDIResultInfo;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectConsistencyCheckResult_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.BrObjectRelationInfo_struct;
import com.ibm.siview.workflow.connector.siviewproxy.client.ObjectIdentifier_struct;
import com.ibm.siview.workflow.corba.AnyWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * Fab-specific helper class for checking all kinds of MUX return values.
 */
public final class MuxResult {

    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private MuxResult() {
    }

    /**
     * Checking all Consistency Checks of the given BrObjectConsistencyCheckResult_struct list.
     *
     * @param consistencyCheckSequence sequence of all consistency checks that should be verified
     * @throws MuxConsistencyCheckException in case of non-empty consistency checks result.
     */
    public static void checkObjectConsistencyCheckResultList(List<BrObjectConsistencyCheckResult_struct> consistencyCheckSequence) {
        // A null or empty sequence means there is nothing to check, so the method returns without
        // throwing.
        if (consistencyCheckSequence == null || consistencyCheckSequence.isEmpty()) {
            // Nothing hit
            return;
        }

        // Findings from all entries are gathered first, so one exception reports every failed
        // check instead of only the first one.
        List<MuxConsistencyCheckException.Item> checkItems = new ArrayList<>();
        for (BrObjectConsistencyCheckResult_struct consistencyCheck : consistencyCheckSequence) {
            // Each entry must be non-null, or a NullPointerException is raised here. Entries whose
            // result array is null or empty add no items.
            List<MuxConsistencyCheckException.Item> subCheckItems = checkConsistencyCheckResultList(consistencyCheck.getObjectId(), consistencyCheck.getConsistencyCheckResults());
            checkItems.addAll(subCheckItems);
        }

        // The method throws only when at least one check result was found, so a sequence of
        // entries with no results passes.
        if (!checkItems.isEmpty()) {
            throw new MuxConsistencyCheckException(checkItems);
        }
    }

    /**
     * Checking all Consistency Checks inside the given BrClassObjectConsistencyCheckResult list.
     * <p>
     * The BrObjectConsistencyCheckResult_struct of each entry is verified; entries without one are skipped.
     *
     * @param consistencyCheckSequence sequence of all consistency checks that should be verified
     * @throws MuxConsistencyCheckException in case of non-empty consistency checks result.
     */
    public static void checkClassObjectConsistencyCheckResultList(List<BrClassObjectConsistencyCheckResult_struct> consistencyCheckSequence) {
        if (consistencyCheckSequence == null || consistencyCheckSequence.isEmpty()) {
            // Nothing hit
            return;
        }

        List<MuxConsistencyCheckException.Item> checkItems = new ArrayList<>();
        for (BrClassObjectConsistencyCheckResult_struct consistencyCheck : consistencyCheckSequence) {
            BrObjectConsistencyCheckResult_struct objectConsistencyCheckResult = consistencyCheck.getObjectConsistencyCheckResult();
            // An entry without an object result has nothing to verify and adds no items.
            if (objectConsistencyCheckResult == null) {
                // Nothing hit
                continue;
            }
            List<MuxConsistencyCheckException.Item> subCheckItems = checkConsistencyCheckResultList(objectConsistencyCheckResult.getObjectId(),
                    objectConsistencyCheckResult.getConsistencyCheckResults());
            checkItems.addAll(subCheckItems);
        }

        if (!checkItems.isEmpty()) {
            throw new MuxConsistencyCheckException(checkItems);
        }
    }

    /**
     * This method is used to check the results for each batch release requested object.
     * <p>
     * In order to verify the result data, the structured LISTINFO data needs to be processed. We want to propagate the result upwards to allow the
     * MUX client to react on them.
     * <p>
     * in case no result are returned, no check will be performed.
     *
     * @param batchReleaseRequestedObjectList batch release requested objects to be checked.
     * @throws MuxBatchRegistrationException in case of a non-empty list.
     */
    public static void checkBatchReleaseRequestedObjects(List<BrBatchReleaseRequestedObjectInfo> batchReleaseRequestedObjectList) {
        // Every requested object becomes an item, so any non-empty list ends in
        // MuxBatchRegistrationException. The presence of an entry is itself the signal passed up
        // to the caller.
        if (batchReleaseRequestedObjectList == null || batchReleaseRequestedObjectList.isEmpty()) {
            // Nothing hit
            return;
        }

        // Items are gathered for all objects before throwing, so the caller sees the whole list at
        // once.
        List<MuxBatchRegistrationException.Item> batchItems = new ArrayList<>();
        for (BrBatchReleaseRequestedObjectInfo batchReleaseRequestedObjectInfo : batchReleaseRequestedObjectList) {
            ObjectIdentifier_struct objectIdentifier = batchReleaseRequestedObjectInfo.getObjectId();

            BrListForBatchReleasedResultInfo listInfo = batchReleaseRequestedObjectInfo.getListInfo();
            String listInfoData = Mux.toString(listInfo);

            MuxBatchRegistrationException.Item item = new MuxBatchRegistrationException.Item.Builder()
                    .objectIdentifier(objectIdentifier)
                    .listInfo(listInfoData)
                    .build();
            batchItems.add(item);
        }

        if (!batchItems.isEmpty()) {
            throw new MuxBatchRegistrationException(batchItems);
        }
    }

    /**
     * This method is used to check the MainDI results of the given GIS release log entries.
     * <p>
     * Each MainDIResult is formatted as "classId:objectId:mainPDId:reason:result".
     *
     * @param gisReleaseLogMainDIResultInfoList GIS release log entries holding the MainDI results
     * @throws MuxMainDICheckConsistencyException in case of any MainDI result.
     */
    public static void checkMainDIResultsList(List<BrGISReleaseLogMainDIResultInfo> gisReleaseLogMainDIResultInfoList) {
        // A null or empty list returns normally. Otherwise any single MainDI result anywhere in
        // the list causes the exception.
        if (gisReleaseLogMainDIResultInfoList == null || gisReleaseLogMainDIResultInfoList.isEmpty()) {
            // Nothing hit
            return;
        }

        List<MuxMainDICheckConsistencyException.Item> diItems = new ArrayList<>();
        for (BrGISReleaseLogMainDIResultInfo gisReleaseLogMainDIResultInfo : gisReleaseLogMainDIResultInfoList) {
            BrMainDIResultInfo[] mainDIResults = gisReleaseLogMainDIResultInfo.getMainDIResults();
            // Log entries without MainDI results are skipped rather than counted.
            if (ArrayUtils.isEmpty(mainDIResults)) {
                // Nothing hit
                continue;
            }

            for (BrMainDIResultInfo mainDIResultInfo : mainDIResults) {
                // String.format renders null fields as "null", so a missing value still keeps five
                // colon-separated positions.
                String resultInfo = String.format("%s:%s:%s:%s:%s",
                        mainDIResultInfo.getClassId(),
                        mainDIResultInfo.getObjectId(),
                        mainDIResultInfo.getMainPDId(),
                        mainDIResultInfo.getReason(),
                        mainDIResultInfo.getResult());

                MuxMainDICheckConsistencyException.Item item = new MuxMainDICheckConsistencyException.Item.Builder()
                        .resultInfo(resultInfo)
                        .build();
                diItems.add(item);
            }
        }
        if (!diItems.isEmpty()) {
            throw new MuxMainDICheckConsistencyException(diItems);
        }
    }

    // ==== PRIVATE ====
    private static List<MuxConsistencyCheckException.Item> checkConsistencyCheckResultList(
            ObjectIdentifier_struct objectIdentifier, BrConsistencyCheckResult_struct[] checkItemlist) {
        // Null and empty arrays both give an immutable empty list. Callers only addAll from it and
        // never modify it.
        if (ArrayUtils.isEmpty(checkItemlist)) {
            return Collections.emptyList();
        }
        // One item is produced per check result, in array order, all tagged with the same object
        // identifier.
        List<MuxConsistencyCheckException.Item> result = new ArrayList<>();

        for (BrConsistencyCheckResult_struct item : checkItemlist) {
            String consistencyCheckCode = item.getConsistencyCheckCode();

            AnyWrapper parameters = item.getParameters();
            Object[] resultList = Mux.unwrap(Object[].class, parameters);
            // Passing false drops relation entries flagged as mirrors from the parameter info.
            List<String> parameterInfo = collectCheckResultParameterInfo(resultList, false);

            MuxConsistencyCheckException.Item resultItem = new MuxConsistencyCheckException.Item.Builder()
                    .objectIdentifier(objectIdentifier)
                    .code(consistencyCheckCode)
                    .message(item.getConsistencyCheckMessage())
                    .parameterInfo(parameterInfo)
                    .build();
            result.add(resultItem);
        }

        return result;
    }

    /**
     * Formats each recognised parameter struct as one readable line, keeping the input order. Null
     * elements and unrecognised types fail every instanceof test and are left out. A null or empty
     * array gives an immutable empty list.
     */
    private static List<String> collectCheckResultParameterInfo(Object[] muxResultList, boolean withMirrors) {
        if (ArrayUtils.isEmpty(muxResultList)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();

        for (Object item : muxResultList) {
            if (item instanceof BrObjectRelationInfo_struct) {
                BrObjectRelationInfo_struct objectRelationInfo = (BrObjectRelationInfo_struct) item;
                // Mirror relations are skipped unless withMirrors is set. The only caller passes
                // false.
                if (objectRelationInfo.getMirrorFlag() && !withMirrors) {
                    continue;
                }
                // This produces "className: objectId (fieldName)". A BrCheckResultObjectId_struct
                // uses the same shape with its field id.
                String formattedItem = String.format("%s: %s (%s)",
                        MuxHelper.getClassName(objectRelationInfo.getClassId()),
                        objectRelationInfo.getObjectId(),
                        objectRelationInfo.getFieldName());
                result.add(formattedItem);
            } else if (item instanceof BrCheckResultObjectId_struct) {
                BrCheckResultObjectId_struct checkResultObjectId = (BrCheckResultObjectId_struct) item;
                result.add(String.format("%s: %s (%s)", MuxHelper.getClassName(checkResultObjectId.getClassId()),
                        checkResultObjectId.getObjectId(), checkResultObjectId.getFieldId()));
            } else if (item instanceof BrCheckResultField_struct) {
                BrCheckResultField_struct checkResultField = (BrCheckResultField_struct) item;
                // Only the field id is kept. A null field id is added as the text "null" rather
                // than as a null element.
                result.add(String.format("%s", checkResultField.getFieldId()));
            } else if (item instanceof BrCheckResultFieldDetail_struct) {
                BrCheckResultFieldDetail_struct checkResultFieldDetail = (BrCheckResultFieldDetail_struct) item;
                result.add(String.format("%s (%s)", checkResultFieldDetail.getDetail(), checkResultFieldDetail.getFieldId()));
            } else if (item instanceof BrCheckResultFieldObjectDetail_struct) {
                BrCheckResultFieldObjectDetail_struct checkResultFieldObjectDetail = (BrCheckResultFieldObjectDetail_struct) item;
                // This produces "className: objectId: detail (fieldId)".
                result.add(String.format("%s: %s: %s (%s)", MuxHelper.getClassName(checkResultFieldObjectDetail.getClassId()),
                        checkResultFieldObjectDetail.getObjectId(), checkResultFieldObjectDetail.getDetail(), checkResultFieldObjectDetail.getFieldId()));
            }
            // Else: don't add anything -> ignore
        }
        return result;
    }

}
