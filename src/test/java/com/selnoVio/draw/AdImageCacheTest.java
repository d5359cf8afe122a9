/*
 * Tests AdImageCache.preloadImages with NativeData put into NativeDataStore for each ADParam. An
 * ad enters the private bitmapCache only when every one of its image URLs has loaded. Each picture
 * that fails is logged separately under the tag "ADParam". An ad with no URLs fails unless its
 * render type is "model". Pictures are real PNG files in a temporary folder, passed as file URIs.
 * Loading ends off the main thread, so the tests pump the main looper while they wait.
 */
package com.selnoVio.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.NativeDataStore;
import com.brilavan.ad.nat.NativeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AdImageCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a decodable 4×3 RGB PNG and returns its file URI as the image URL.
     */
    private String picture(String name) throws Exception {
        File file = folder.newFile(name);
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    /**
     * Pictures load off the main thread and answer on it: run the main looper until done.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds. On timeout it returns without error, and
        // the assertions that follow report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Bitmap> cached(ADParam param) throws Exception {
        // bitmapCache maps each ADParam to its loaded bitmaps; null means the ad got no entry.
        Field field = AdImageCache.class.getDeclaredField("bitmapCache");
        field.setAccessible(true);
        return ((Map<ADParam, List<Bitmap>>) field.get(AdImageCache.getInstance())).get(param);
    }

    private static long failures(ADParam param, String message) {
        // Counts exact failure lines. For id 2 the text is "id=2,code=c onLoadFail
        // code=,msg=Picture load failed.".
        return ShadowLog.getLogsForTag("ADParam").stream()
                .filter(l -> l.msg.equals("id=" + param.getId() + ",code=c onLoadFail code=,msg=" + message))
                .count();
    }

    /**
     * Each test uses a different id, because the cache and the store are process-wide singletons
     * shared by all tests.
     */
    private static ADParam withData(int id, List<String> urls, String renderType) {
        ADParam param = new ADParam(id, "c");
        NativeDataStore.getInstance().putNativeData(param, new NativeData(urls, null, renderType));
        return param;
    }

    @Test
    public void everyImageOfAnAdArrivesInTheCache() throws Exception {
        ADParam param = withData(1, Arrays.asList(picture("a.png"), picture("b.png")), "");
        AdImageCache.getInstance().preloadImages(param);
        waitFor(() -> {
            try {
                return cached(param) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(2, cached(param).size());
    }

    @Test
    public void failedImagesAreReportedEachAndKeepTheAdOutOfTheCache() throws Exception {
        String missing = new File(folder.getRoot(), "missing.png").toURI().toString();
        // One good picture and two missing files: each missing file must give its own failure
        // line. The one good picture must not be enough to put the ad in the cache.
        ADParam param = withData(2, Arrays.asList(picture("c.png"), missing, missing + "2"), "");
        AdImageCache.getInstance().preloadImages(param);
        waitFor(() -> failures(param, "Picture load failed.") == 2);
        assertEquals(2, failures(param, "Picture load failed."));
        assertEquals(null, cached(param));
    }

    @Test
    public void anAdWithoutImagesFailsUnlessTheNetworkDrawsIt() {
        // With no NativeData at all, the failure is asserted right after the call with no waiting,
        // so it is logged during preloadImages itself.
        ADParam noData = new ADParam(3, "c");
        AdImageCache.getInstance().preloadImages(noData);
        assertEquals(1, failures(noData, "NativeAd load failed."));

        // Render type "model" with an empty URL list logs nothing for id 4. The same empty list
        // with render type "" fails, as the case of id 5 shows.
        ADParam model = withData(4, Collections.<String>emptyList(), "model");
        AdImageCache.getInstance().preloadImages(model);
        assertTrue(ShadowLog.getLogsForTag("ADParam").stream().noneMatch(l -> l.msg.startsWith("id=4,")));

        ADParam empty = withData(5, Collections.<String>emptyList(), "");
        AdImageCache.getInstance().preloadImages(empty);
        assertEquals(1, failures(empty, "NativeAd load failed."));
    }
}
