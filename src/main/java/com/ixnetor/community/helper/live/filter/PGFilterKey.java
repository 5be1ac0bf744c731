package com.ixnetor.community.helper.live.filter;

/**
 * The parameters of the PG beauty filter.
 */
public enum PGFilterKey {
    WHITEN, REDDEN, PINK, SKIN_SOFTEN, BIG_EYES, SLIM_FACE
}
