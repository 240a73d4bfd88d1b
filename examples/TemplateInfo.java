/*
 * Prints a summary of one template config to the console, based on the JSON file named by the
 * first argument and the replacement-file count in the second. It builds a ConfigUtils from both,
 * prints its scalar properties, and then lists the replaceable assets. For each file index it
 * prints that file's assets, and for each replaceable asset its time spans. It calls destroy at
 * the end, after all reads are done.
 */
import com.elsatec.vesdk.utils.ConfigUtils;
import com.elsatec.vesdk.utils.TemplateAsset;
import com.elsatec.vesdk.utils.TemplateAssetTimeRange;
import com.elsatec.vesdk.utils.TimeRange;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Prints what ConfigUtils reports of a template's config JSON, opened for N replacement files.
 * Usage: java -cp target/classes:target/test-classes examples/TemplateInfo.java CONFIG.json N
 */
public class TemplateInfo {
    public static void main(String[] args) throws Exception {
        // Reads the whole file and decodes it as UTF-8; if either argument is missing, an
        // ArrayIndexOutOfBoundsException is thrown before anything is printed.
        String json = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
        int files = Integer.parseInt(args[1]);
        ConfigUtils config = new ConfigUtils(json, files);
        System.out.println("valid: " + config.isValid());
        System.out.println("duration: " + config.getDuration() + " s, fps: " + config.getFps()
                + ", frames: " + config.getFrameCount());
        System.out.println("size: " + config.getWidth() + "x" + config.getHeight()
                + ", type: " + config.getTemplateType());
        System.out.println("version: " + config.getVersion() + ", ui version: " + config.getUIVersion());
        System.out.println("description: " + config.getDescription());
        System.out.println("uuid: " + config.getUUid());
        // The same null check guards the per-file and time-range loops below, so a config with no
        // asset list prints only its scalar properties.
        if (config.getReplaceableAsset() != null) {
            for (TemplateAsset asset : config.getReplaceableAsset()) {
                System.out.println("replaceable: " + asset.getUiKey() + " (key " + asset.getKey() + ", "
                        + asset.getAssetType() + ", " + asset.getReplaceType() + ", name '"
                        + asset.getAssetName() + "')");
            }
            // File indexes run from 0 to files - 1, the count the config was opened with; a file
            // with no assets prints a bare "file 0:".
            for (int i = 0; i < files; i++) {
                StringBuilder keys = new StringBuilder();
                for (TemplateAsset asset : config.getRelatedAssetForFile(i)) {
                    keys.append(' ').append(asset.getUiKey());
                }
                System.out.println("file " + i + ":" + keys);
            }
            for (TemplateAssetTimeRange assetRanges : config.getReplaceableAssetTimeRange()) {
                StringBuilder ranges = new StringBuilder();
                for (TimeRange range : assetRanges.getRanges()) {
                    // Each span is printed as " [start, end]", so two spans come out as " [0.0,
                    // 3.0] [9.0, 12.5]".
                    ranges.append(" [").append(range.getStart()).append(", ").append(range.getEnd()).append(']');
                }
                System.out.println("ranges of " + assetRanges.getAsset().getUiKey() + ":" + ranges);
            }
        }
        config.destroy();
    }
}
