/*
 * Checks that the channel is read from a JSON comment on the installed APK file. Also checks that
 * reported events are logged with device details unless analytics is switched off.
 */
package channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // The disable flag is static and outlives a single test, so it is reset after each one.
        ChannelUtil.analyticsDisabled = false;
    }

    /**
     * Writes a minimal zip with one non-empty entry and an optional archive comment. It then
     * points the application's sourceDir at that file, so getChannel reads it.
     */
    private String channelOfApk(String comment) throws Exception {
        File apk = tmp.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(1);
            zip.closeEntry();
            // Set before the stream closes, because the comment is written at the end of the
            // archive when the zip is finished.
            if (comment != null) zip.setComment(comment);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk.getPath();
        return ChannelUtil.getChannel(app);
    }

    @Test
    public void channelComesFromTheApkOrDefaults() throws Exception {
        assertEquals("xiaomi", channelOfApk("{\"channel\":\"xiaomi\",\"a\":\"1\"}"));
        assertEquals("huawei", channelOfApk(null));
    }

    @Test
    public void badJsonOrNoChannelFallsBackToDefault() throws Exception {
        // A truncated JSON comment and a JSON object without the channel key both give the same
        // fallback as no comment at all.
        assertEquals("huawei", channelOfApk("{\"channel\":\"xiaomi\""));
        assertEquals("huawei", channelOfApk("{\"a\":\"1\"}"));
    }

    @Test
    public void eventCarriesDeviceFieldsAndNoneWhileDisabled() {
        Application app = RuntimeEnvironment.getApplication();
        ChannelUtil.reportEvent(app, "open", Collections.singletonMap("from", "home"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
        assertEquals(1, logs.size());
        String msg = logs.get(0).msg;
        assertTrue(msg, msg.startsWith("open "));
        assertTrue(msg, msg.contains("version=" + Build.VERSION.RELEASE));
        assertTrue(msg, msg.contains("model=" + Build.MODEL));
        assertTrue(msg, msg.contains("device=" + Build.DEVICE));
        assertTrue(msg, msg.contains("from=home"));

        // After disabling, a second report must add no log line, so the count stays at 1.
        ChannelUtil.analyticsDisabled = true;
        ChannelUtil.reportEvent(app, "open", Collections.singletonMap("from", "home"));
        assertEquals(1, ShadowLog.getLogsForTag("MobclickAgent").size());
    }
}
