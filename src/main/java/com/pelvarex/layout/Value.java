package com.pelvarex.layout;

/**
 * A size or position used by a {@link Cell}, with the defaults a new cell starts from.
 */
public abstract class Value {
	public static final Value zero = new FixedValue(0);
	public static final Value defaultAlign = zero;
	public static final Value defaultFill = zero;
	public static final Value defaultAlignX = zero;
	public static final Value defaultFillX = zero;
	public static final Value defaultAlignY = zero;
	public static final Value defaultPadLeft = zero;
}
