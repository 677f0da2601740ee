/*
 * A scroll pane over a Table that snaps to cells. Once the user is not panning and the horizontal
 * velocity is under 600, act scrolls at 600 units per second until the nearest cell is centred.
 * getCenteredCellIndex maps the view's centre to an index using the first cell's width for every
 * cell.
 */
package com.DalnoTra.monkeyrun.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.tablelayout.Cell;

import java.util.List;

public final class SnapScrollPane extends ScrollPane {

    Table table;
    
    public SnapScrollPane(Actor widget) {
        super(widget);
        // The widget must be a Table, or this cast throws ClassCastException.
        table = (Table) widget;
    }
    
    public final int getCenteredCellIndex() {
        // Example: width 800, scrollX 400 and a first-cell width of 200 give (400 + 400) / 200 =
        // 4; any index above 1000 is returned as 0.
        int index = (int) ((getWidth() / 2f + getScrollX()) / table.getCells().get(0).getWidgetWidth());
        return index > 1000 ? 0 : index;
    }

    public final void act(float delta) {
        super.act(delta);
        if(!isPanning() && Math.abs(getVelocityX()) < 600) {
            // snap to the cell whose centre is closest to the centre of the view
            float viewCenter = getScrollX() + getWidth() / 2f;
            List<Cell> cells = table.getCells();
            float closestCenter = 0;
            float closestDistance = Float.MAX_VALUE;
            for(int i = 0; i < cells.size(); ++i) {
                Cell cell = cells.get(i);
                float cellCenter = cell.getWidgetX() + cell.getWidgetWidth() / 2f;
                float distance = Math.abs(cellCenter - viewCenter);
                // The loop stops at the first cell farther away than the one before it, which
                // finds the closest cell only when cell centres increase from left to right.
                if(distance >= closestDistance) {
                    break;
                }
                closestDistance = distance;
                closestCenter = cellCenter;
            }
           // This offset puts the closest centre in the middle of the view; with no cells,
           // closestCenter stays 0.
           float target = closestCenter - getWidth()/2f;
           if(getScrollX() < target) {
               // Moves 600*delta toward the target and clamps so it never overshoots; at delta
               // 0.016 each step is 9.6 units.
               setScrollX(getScrollX()+600*delta);
               if(getScrollX() > target) {
                  setScrollX(target);
               }
           }

           if(getScrollX() > target) {
               setScrollX(getScrollX()-600*delta);
               if(getScrollX() < target) {
                   setScrollX(target);
               }
           }
        } 
    }
}
