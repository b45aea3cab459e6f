/*
 * Test-only shadow that replaces the native identifier lookup from SDK 34 on. Each name goes to
 * Robolectric's own lookup, with a single leading '@' removed first.
 */
package in.edu.privinix.privinix;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric's AssetManager, with the one thing a device does that it lacks: Android's
 * getIdentifier accepts a resource name written as a reference ("@string/name"), as the adapters
 * use it, and drops the '@'. Registered in robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowDeviceAssetManager extends ShadowArscAssetManager14 {

    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
        // Only one '@' is dropped: "@string/name" becomes "string/name", and a plain "string/name"
        // passes through unchanged.
        return ShadowArscAssetManager14.nativeGetResourceIdentifier(ptr,
                name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }
}
