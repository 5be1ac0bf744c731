package com.ixnetor.common.base;

/**
 * Data side of a screen (MVP): a screen's model implements its contract's Model, which extends this.
 */
public interface BaseModel {
}
