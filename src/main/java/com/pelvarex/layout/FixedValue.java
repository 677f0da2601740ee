package com.pelvarex.layout;

/**
 * A {@link Value} of one fixed size.
 */
public final class FixedValue extends Value {
	final float value;

	public FixedValue (final float value) {
		this.value = value;
	}
}
