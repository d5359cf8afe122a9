/*
 * Reads one entry from the application's manifest meta-data Bundle.
 */
package com.brilavan.core.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtil {
    /**
     * The application's manifest meta-data as text (aapt stores numbers as numbers), null where absent.
     */
    public static String getMetaDataString(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // Bundle.get returns the raw object, so an integer or boolean entry still comes back
            // as text through toString; a missing Bundle or key gives null.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
