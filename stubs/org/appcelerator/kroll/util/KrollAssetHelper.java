// Stand-in for the Kroll runtime (the SDK's, not available here): reads the app's assets, asking
// the app's decryptor first and the plain asset next.
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class KrollAssetHelper
{
    public interface AssetCrypt
    {
        String readAsset(String path);
    }

    private static AssetManager assetManager;
    private static AssetCrypt assetCrypt;

    public static void init(AssetManager manager)
    {
        assetManager = manager;
    }

    public static void setAssetCrypt(AssetCrypt crypt)
    {
        assetCrypt = crypt;
    }

    /** The asset's text, or null when neither the decryptor nor the assets hold it. */
    public static String readAsset(String path)
    {
        String source = assetCrypt == null ? null : assetCrypt.readAsset(path);
        if (source != null) {
            return source;
        }
        try (InputStream in = assetManager.open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
