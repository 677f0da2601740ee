package com.pelvarex.layout;

/**
 * The table that owns a {@link Cell}. Cell only keeps a reference to it.
 */
public class Table {
}
