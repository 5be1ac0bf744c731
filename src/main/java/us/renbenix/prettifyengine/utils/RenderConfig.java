package us.renbenix.prettifyengine.utils;

/**
 * How the renderer draws: flipY when the picture's y axis points down (sticker positions follow).
 */
public class RenderConfig {
    public static boolean flipY = false;
}
