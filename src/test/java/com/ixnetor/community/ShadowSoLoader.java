package com.ixnetor.community;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Fresco (YzConfig.start): Robolectric gives the app no native library folder
 * (ApplicationInfo.nativeLibraryDir is null), so SoLoader has nothing to set up or load here.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
