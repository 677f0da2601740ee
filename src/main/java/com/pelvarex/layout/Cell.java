/*
 * Holds the layout settings for one table cell, plus the actor it contains. Most settings are
 * Value objects or boxed numbers, where null means the setting is not given. create fills in
 * default values, copyFrom copies every setting including nulls, and merge copies over only the
 * settings another cell has non-null. Setters that return the cell can be chained.
 */
package com.pelvarex.layout;

/**
 * Contains a {@link Value} for each layout attribute and the actor placed in the cell.
 * @see Table */
public final class Cell<C> {

	private final Table table;

	/**
	 * These plain size fields start at 0 and are only changed by their own setters; create,
	 * copyFrom and merge leave them alone.
	 */
	float minWidth, minHeight, prefWidth, prefHeight, maxWidth, maxHeight, scaleX, scaleY;
	C actor;
	/**
	 * index starts at -1 until something assigns it.
	 */
	int colspan, rowspan, index = -1;
	boolean clip;
	Value align, fill, padTop, padLeft, padBottom, padRight, spaceTop, spaceLeft, spaceBottom, spaceRight, fillX;
	Value alignX, alignY, padTopDefault;
	/**
	 * These fields are boxed types so that null can mean the setting is not given, which merge
	 * relies on.
	 */
	Float growX;
    Float growY;
    Integer fillFlags, uniformX, uniformY;
    Boolean uniform, keepX, keepY;
    Integer keep;

	Cell (Table table) {
		this.table = table;
	}

    /** Creates a cell with the default values. */
    static Cell create (final Table table) {
        final Cell<?> cell = new Cell<>(table);
        cell.align = Value.defaultAlign;
        cell.fill = Value.defaultFill;
        cell.alignX = Value.defaultAlignX;
        cell.fillX = Value.defaultFillX;
        cell.alignY = Value.defaultAlignY;
        cell.padLeft = Value.defaultPadLeft;
        cell.spaceTop = Value.zero;
        cell.spaceLeft = Value.zero;
        cell.spaceBottom = Value.zero;
        cell.spaceRight = Value.zero;
        cell.padTop = Value.zero;
        cell.padTopDefault = Value.zero;
        cell.padBottom = Value.zero;
        cell.padRight = Value.zero;
        cell.growX = Float.valueOf(0);
        cell.growY = Float.valueOf(0);
        cell.fillFlags = Integer.valueOf(1);
        cell.uniformX = Integer.valueOf(0);
        cell.uniformY = Integer.valueOf(0);
        cell.uniform = Boolean.valueOf(false);
        cell.keep = Integer.valueOf(1);
        return cell;
    }

	/**
	 * Copies references, so both cells share the same Value objects, and nulls are copied too. The
	 * actor, sizes, spans, clip and scale are not copied.
	 */
	void copyFrom (final Cell cell) {
		align = cell.align;
		fill = cell.fill;
		alignX = cell.alignX;
		fillX = cell.fillX;
		alignY = cell.alignY;
		padLeft = cell.padLeft;
		spaceTop = cell.spaceTop;
		spaceLeft = cell.spaceLeft;
		spaceBottom = cell.spaceBottom;
		spaceRight = cell.spaceRight;
		padTop = cell.padTop;
		padTopDefault = cell.padTopDefault;
		padBottom = cell.padBottom;
		padRight = cell.padRight;
		growX = cell.growX;
		growY = cell.growY;
		fillFlags = cell.fillFlags;
        uniformX = cell.uniformX;
        uniformY = cell.uniformY;
		uniform = cell.uniform;
        keep = cell.keep;
        keepX = cell.keepX;
        keepY = cell.keepY;
	}

    /**
     * Stores a fixed 800 in align only; alignX and alignY keep their values.
     */
    public final Cell setWidthDefault () {
        this.align = new FixedValue(800);
        return this;
    }

	public final Cell setSpaceRightDefault () {
        this.spaceRight = new FixedValue(25);
        return this;
	}

	public final Cell setPadDefault () {
        this.padTopDefault = new FixedValue(15);
        return this;
	}

    public final Cell setPadDefaultBottom () {
        // Stores 30 in padRight; padBottom keeps its value.
        this.padRight = new FixedValue(30);
        return this;
    }

    /**
     * These size setters return void, so unlike the Value setters they cannot be chained.
     */
    public final void setMinWidth (final float minWidth) {
        this.minWidth = minWidth;
    }

    public final void setMinHeight (final float minHeight) {
        this.minHeight = minHeight;
    }

	public final Cell setPadLeft (final float padLeft) {
        this.padLeft = new FixedValue(padLeft);
        return this;
	}

    public final void setMaxWidth (final float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setMaxHeight (final float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final Cell setPadBottom (final float padBottom) {
        this.padBottom = new FixedValue(padBottom);
        return this;
	}

	/** Sets the same fixed spacing on all four sides.
	 * @throws IllegalArgumentException if space is negative. */
	public final Cell setSpace (final float space) {
		// The check happens before any field is set, so a rejected call leaves all four spacings
		// unchanged.
		if (space < 0) {
			throw new IllegalArgumentException("space cannot be < 0.");
		}
		// All four sides share one FixedValue instance.
		spaceTop = spaceLeft = spaceBottom = spaceRight = new FixedValue(space);
		return this;
	}

	/** Sets align, alignX and alignY to the same value. */
	public final Cell setAlign (final Value align) {
        this.align = align;
        this.alignX = align;
        this.alignY = align;
        return this;
    }

	/** Sets fill, fillX and padLeft to the same value. */
	public final Cell setFill (final Value fill) {
        this.fill = fill;
        this.fillX = fill;
        this.padLeft = fill;
        return this;
    }

	/** Sets uniformX and uniformY to 1. */
	public final Cell setUniformSize () {
        this.uniformX = Integer.valueOf(1);
        this.uniformY = Integer.valueOf(1);
        return this;
	}

	/** Sets growX and growY to 1. */
	public final Cell grow () {
        this.growX = Float.valueOf(1);
        this.growY = Float.valueOf(1);
        return this;
	}

	/** Sets fill flag 2 and clears fill flag 4. */
	public final Cell fillX () {
        // A null fillFlags becomes just flag 2. Otherwise flag 2 is set and flag 4 cleared: the
        // default 1 becomes 3, and 6 becomes 2.
        if(this.fillFlags == null) {
            this.fillFlags = Integer.valueOf(2);
        } else {
            this.fillFlags = Integer.valueOf(fillFlags.intValue() | 2);
            this.fillFlags = Integer.valueOf(this.fillFlags.intValue() & ~4);
        }
        return this;
    }

    public final boolean isUniform () {
        // A null uniform counts as false.
        return this.uniform != null && this.uniform.booleanValue();
    }

	/** Merges the values of the specified cell into this cell. Values that are not null are applied. */
	final void merge (final Cell rowCell) {
		// A null row cell leaves this cell unchanged.
		if (rowCell == null) {
			return;
		}
		// Each setting is replaced only when the row cell has it non-null. A cell from create has
		// every setting except keepX and keepY non-null, so merging it overwrites almost
		// everything.
		if (rowCell.align != null) {
			align = rowCell.align;
		}
		if (rowCell.fill != null) {
			fill = rowCell.fill;
		}
		if (rowCell.alignX != null) {
			alignX = rowCell.alignX;
		}
		if (rowCell.fillX != null) {
			fillX = rowCell.fillX;
		}
		if (rowCell.alignY != null) {
			alignY = rowCell.alignY;
		}
		if (rowCell.padLeft != null) {
			padLeft = rowCell.padLeft;
		}
		if (rowCell.spaceTop != null) {
			spaceTop = rowCell.spaceTop;
		}
		if (rowCell.spaceLeft != null) {
			spaceLeft = rowCell.spaceLeft;
		}
		if (rowCell.spaceBottom != null) {
			spaceBottom = rowCell.spaceBottom;
		}
		if (rowCell.spaceRight != null) {
			spaceRight = rowCell.spaceRight;
		}
		if (rowCell.padTop != null) {
			padTop = rowCell.padTop;
		}
		if (rowCell.padTopDefault != null) {
			padTopDefault = rowCell.padTopDefault;
		}
		if (rowCell.padBottom != null) {
			padBottom = rowCell.padBottom;
		}
		if (rowCell.padRight != null) {
			padRight = rowCell.padRight;
		}
		if (rowCell.growX != null) {
			growX = rowCell.growX;
		}
		if (rowCell.growY != null) {
			growY = rowCell.growY;
		}
		if (rowCell.fillFlags != null) {
			// The whole flag set is replaced, not combined bit by bit with this cell's flags.
			fillFlags = rowCell.fillFlags;
		}
        if (rowCell.uniformX != null) {
            this.uniformX = rowCell.uniformX;
        }

        if (rowCell.uniformY != null) {
            this.uniformY = rowCell.uniformY;
        }

        if (rowCell.uniform != null) {
            this.uniform = rowCell.uniform;
        }

        if (rowCell.keep != null) {
            this.keep = rowCell.keep;
        }

        if (rowCell.keepX != null) {
            this.keepX = rowCell.keepX;
        }

        if (rowCell.keepY != null) {
            this.keepY = rowCell.keepY;
        }
    }

	public final float getMinWidth () {
		return minWidth;
	}

	public final float getMinHeight () {
		return minHeight;
	}

	public final float getMaxWidth () {
		return maxWidth;
	}

	public final float getMaxHeight () {
		return maxHeight;
	}

	public final C getActor () {
		return actor;
	}
}
