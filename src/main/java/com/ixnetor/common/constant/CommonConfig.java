package com.ixnetor.common.constant;

/**
 * Build-wide switches of the base library.
 */
public class CommonConfig {
    /** Debug build: extra logs, debug toasts and the debug-only screens. */
    public static boolean DEBUG_MODE = false;
}
