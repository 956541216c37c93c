/*
 * Runs under Robolectric and checks that the installed package's version name and code equal the
 * BuildConfig constants, then checks that every public R field resolves back to its own resource
 * name.
 */
package com.bd188.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void packagedAppMatchesBuildConfigAndR() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        // Walks each public nested class of R and each public field in it, reading the id
        // statically.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For a field foo in R.string, the expected name is the application id plus
                // ":string/foo".
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
