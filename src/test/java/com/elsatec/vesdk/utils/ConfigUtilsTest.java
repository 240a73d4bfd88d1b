/*
 * Runs ConfigUtils against the template.json resource and checks what it reports. The checks cover
 * scalar properties, replaceable assets and lookup by ui key, and how replacement files map to
 * assets under each of the three constructors. They also cover per-asset time spans, and the
 * default values given after destroy or for invalid or incomplete JSON.
 */
package com.elsatec.vesdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Runs through VideoEngine and NativeLoader into the engine stand-in that the build puts on the
 * test classpath; src/test/resources/template.json is the config.
 */
public class ConfigUtilsTest {

    /**
     * The "\A" delimiter makes the whole stream a single token, so next() returns the full file;
     * this runs again for each test instance.
     */
    private final String json = new Scanner(getClass().getResourceAsStream("/template.json"), "UTF-8")
            .useDelimiter("\\A").next();

    private static List<String> uiKeys(List<TemplateAsset> assets) {
        return assets.stream().map(TemplateAsset::getUiKey).collect(Collectors.toList());
    }

    @Test
    public void templateProperties() {
        ConfigUtils config = new ConfigUtils(json, 2);
        assertTrue(config.isValid());
        assertEquals(12.5f, config.getDuration(), 0);
        assertEquals(30f, config.getFps(), 0);
        // The frame count matches duration times fps: 12.5 s × 30 = 375.
        assertEquals(375, config.getFrameCount());
        assertEquals(1080, config.getWidth());
        assertEquals(1920, config.getHeight());
        assertEquals(2, config.getTemplateType());
        assertEquals("2.1", config.getVersion());
        assertEquals("1.4", config.getUIVersion());
        assertEquals("Three photos and a title", config.getDescription());
        assertEquals("3f2b7c1e-0d4a-4b8e-9a61-5c7d2e8f1a90", config.getUUid());
    }

    @Test
    public void replaceableAssetsAndLookUpByUIKey() {
        ConfigUtils config = new ConfigUtils(json, 2);
        ArrayList<TemplateAsset> assets = config.getReplaceableAsset();
        // Assets come back in config order. The non-replaceable "background" asset is absent from
        // this list but can still be found through getAssetByUIKey below.
        assertEquals(Arrays.asList("photo1", "title", "photo2", "photo3"), uiKeys(assets));
        TemplateAsset photo = assets.get(0);
        assertEquals("img_0", photo.getKey());
        assertEquals(SourceType.AVFile, photo.getAssetType());
        assertEquals(ReplaceType.MediaFile, photo.getReplaceType());
        assertEquals("photo1.jpg", photo.getAssetName());
        assertEquals(720, photo.getWidth());
        assertTrue(photo.isReplaceable() && photo.isValid());
        TemplateAsset title = assets.get(1);
        assertEquals(SourceType.PowerText, title.getAssetType());
        assertEquals(ReplaceType.Text, title.getReplaceType());
        // A text asset reports an empty name.
        assertEquals("", title.getAssetName());
        // The fourth asset, photo3, has an unknown source type and is not valid, yet it still
        // appears in the replaceable list.
        assertEquals(SourceType.UnknownSource, assets.get(3).getAssetType());
        assertFalse(assets.get(3).isValid());

        TemplateAsset background = config.getAssetByUIKey("background");
        assertEquals(SourceType.SolidColor, background.getAssetType());
        assertEquals(ReplaceType.None, background.getReplaceType());
        assertFalse(background.isReplaceable());
        assertEquals("bg", background.getAssetName());
        // getAssetJson returns the asset's own JSON object with its fields in config order.
        assertEquals("{\"key\":\"bg_0\",\"ui_key\":\"background\",\"name\":\"bg\",\"type\":4,"
                + "\"width\":1080,\"height\":1920}", background.getAssetJson());
        // An unknown ui key gives null, not an exception.
        assertNull(config.getAssetByUIKey("missing"));
    }

    @Test
    public void filesToAssetsThroughEachConstructor() {
        ArrayList<VeReplaceableAssetInfo> files = new ArrayList<>(Arrays.asList(
                new VeReplaceableAssetInfo("a.mp4"), new VeReplaceableAssetInfo("b.jpg")));
        // All three constructors, given the same two files, must give the same mapping. File 0
        // maps to photo1 and photo3, and file 1 maps to photo2.
        for (ConfigUtils config : Arrays.asList(new ConfigUtils(json, 2), new ConfigUtils(json, files, true),
                new ConfigUtils(json, "[{\"path\":\"a.mp4\"},{\"path\":\"b.jpg\"}]", false))) {
            assertEquals(Arrays.asList("photo1", "photo3"), uiKeys(config.getRelatedAssetForFile(0)));
            assertEquals(Arrays.asList("photo2"), uiKeys(config.getRelatedAssetForFile(1)));
            // An index past the file count gives an empty list, not null.
            assertTrue(config.getRelatedAssetForFile(2).isEmpty());
        }
        // A file count of zero, or a replace JSON with no files, leaves every index with no
        // assets.
        assertTrue(new ConfigUtils(json, 0).getRelatedAssetForFile(0).isEmpty());
        assertTrue(new ConfigUtils(json, "{}", false).getRelatedAssetForFile(0).isEmpty());
    }

    @Test
    public void timeRangesOfReplaceableAssets() {
        ArrayList<TemplateAssetTimeRange> ranges = new ConfigUtils(json, 2).getReplaceableAssetTimeRange();
        // One entry per replaceable asset, in the same order as getReplaceableAsset.
        assertEquals(4, ranges.size());
        assertEquals("photo1", ranges.get(0).getAsset().getUiKey());
        ArrayList<TimeRange> photo = ranges.get(0).getRanges();
        assertEquals(2, photo.size());
        // The second span of photo1 runs from 9 s to 12.5 s, which is the end of the template's
        // duration.
        assertEquals(9f, photo.get(1).getStart(), 0);
        assertEquals(12.5f, photo.get(1).getEnd(), 0);
        // The title's first span ends at 3 s.
        assertEquals(3f, ranges.get(1).getRanges().get(0).getEnd(), 0);
        // photo3 has an entry even though its span list is empty.
        assertTrue(ranges.get(3).getRanges().isEmpty());
    }

    @Test
    public void destroyResetsToDefaults() {
        ConfigUtils config = new ConfigUtils(json, 2);
        config.destroy();
        // After destroy, the getters return defaults: false, 0, and null.
        assertFalse(config.isValid());
        assertEquals(0, config.getWidth());
        assertNull(config.getUUid());
        assertNull(config.getReplaceableAsset());
        // A second destroy must not throw.
        config.destroy();
    }

    @Test
    public void invalidJsonGivesDefaults() {
        // One input is a truncated object and the other is a JSON array rather than an object;
        // both must give defaults.
        for (String invalid : Arrays.asList("{\"fps\": 30", "[1, 2]")) {
            ConfigUtils config = new ConfigUtils(invalid, 1);
            assertFalse(config.isValid());
            assertEquals(0f, config.getDuration(), 0);
            assertEquals(0, config.getFrameCount());
            assertNull(config.getVersion());
            assertNull(config.getAssetByUIKey("photo1"));
        }
    }

    @Test
    public void configMissingFpsIsNotValid() {
        // Removing fps makes the config invalid and the frame count 0. The width is still read, so
        // the other fields do not depend on fps.
        ConfigUtils config = new ConfigUtils(json.replace("\"fps\": 30,", ""), 2);
        assertFalse(config.isValid());
        assertEquals(0, config.getFrameCount());
        assertEquals(1080, config.getWidth());
    }
}
