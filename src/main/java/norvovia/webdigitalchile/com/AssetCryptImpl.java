/*
 * Implements the asset-decryptor hook without decrypting anything; readAsset ignores its path
 * argument.
 */
package norvovia.webdigitalchile.com;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor. This build carries no encrypted assets, so it answers null for every
 * path and the plain asset is read instead.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path)
	{
		return null;
	}
}
