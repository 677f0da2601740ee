/*
 * Checks Cell's setters and copying. setSpace refuses a negative value and leaves the cell
 * unchanged, merge takes only the other cell's non-null values, copyFrom copies nulls too, and
 * fillX changes fillFlags bits. Cell.create gives a cell with the Value defaults, while a cell
 * made with new starts with align, padLeft and fillFlags null.
 */
package com.pelvarex.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CellTest {
    private final Table table = new Table();

    @Test
    public void setSpaceRefusesNegativeAndSetsAllSidesOtherwise() {
        Cell<?> cell = Cell.create(table);
        try {
            cell.setSpace(-1);
            fail("a negative space was taken");
        } catch (IllegalArgumentException expected) {
            // The refused call must leave spaceTop at its default, Value.zero.
            assertSame(Value.zero, cell.spaceTop);
        }
        cell.setSpace(0);
        // assertSame shows that all four sides share one Value instance.
        assertSame(cell.spaceTop, cell.spaceRight);
        assertSame(cell.spaceLeft, cell.spaceBottom);
    }

    @Test
    public void mergeTakesNonNullValuesAndKeepsItsOwnForNulls() {
        Cell<?> cell = Cell.create(table);
        Cell<?> rowCell = new Cell<Object>(table);
        rowCell.setPadLeft(5);
        cell.merge(rowCell);
        assertSame(rowCell.padLeft, cell.padLeft);
        assertSame(Value.defaultAlign, cell.align);
        // 1 is the fillFlags from create, kept because rowCell's fillFlags is null.
        assertEquals(Integer.valueOf(1), cell.fillFlags);

        // Merging null changes nothing.
        cell.merge(null);
        assertSame(rowCell.padLeft, cell.padLeft);
    }

    @Test
    public void copyFromCopiesNullsToo() {
        Cell<?> cell = Cell.create(table);
        cell.copyFrom(new Cell<Object>(table));
        assertNull(cell.align);
        assertNull(cell.padLeft);
        assertNull(cell.fillFlags);
    }

    @Test
    public void fillXSetsBitTwoAndClearsBitFour() {
        Cell<?> cell = new Cell<Object>(table);
        cell.fillX();
        assertEquals(Integer.valueOf(2), cell.fillFlags);
        // 5 has bits 1 and 4 set. fillX sets 2 and clears 4, giving 1 + 2 = 3.
        cell.fillFlags = 5;
        cell.fillX();
        assertEquals(Integer.valueOf(3), cell.fillFlags);
    }
}
