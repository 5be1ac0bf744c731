package com.ixnetor.common.base;

/**
 * The model of a screen that has no data of its own.
 */
public class NullModel implements BaseModel {
}
