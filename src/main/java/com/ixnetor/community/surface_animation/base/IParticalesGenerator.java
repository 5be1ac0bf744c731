package com.ixnetor.community.surface_animation.base;

import java.util.List;

/**
 * Moves the particles one frame on and makes new ones; returns those to draw.
 */
public interface IParticalesGenerator {
    List<DObject> generateParticales();
}
