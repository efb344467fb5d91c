/*
 * Counts how many times a straight line between two points crosses between cells where the grid's
 * contains test is true and cells where it is false. countCrossings walks the cells along the line
 * with integer Bresenham stepping and counts each change in that test. It returns the endpoints
 * and the count as a CrossingResult, which CrossingComparator orders by count.
 */
package app.grid;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import common.AmountTextWatcher;
import common.Point;
import matrix.Grid;
import app.detector.PatternDetector;

public final class WallCounter {
    public final Grid grid;
    public final PatternDetector index;

    public static final class CrossingResult {
        public final Point start;
        public final Point end;
        public final int crossings; // number of times this line segment crossed a boundary between two regions in the grid

        public CrossingResult(Point start, Point end, int crossings) {
            this.start = start;
            this.end = end;
            this.crossings = crossings;
        }

        public String toString() {
            String s = this.start + "/" + this.end + "/" + this.crossings;
            return s;
        }
    }

    public static final class CrossingComparator implements Serializable, Comparator<CrossingResult> {

        public CrossingComparator() {
        }

        @Override
        public int compare(CrossingResult crossingResult, CrossingResult t1) {
            // Sorts ascending by crossings. For counts from countCrossings, which are never
            // negative, the subtraction cannot overflow.
            return crossingResult.crossings - t1.crossings;
        }
    }

    public WallCounter(Grid grid) throws AmountTextWatcher {
        this.grid = grid;
        // A PatternDetector is built from the same grid and kept alongside it.
        this.index = new PatternDetector(grid);
    }

    /**
     * Accepts x from 0 up to width exclusive and y from 0 up to height exclusive, so row 0 counts
     * as inside.
     */
    public final boolean isInside(Point point) {
        Grid g = this.grid;
        return (point.x >= 0.0f && point.x < (float) g.width) && (point.y >= 0.0f && point.y < (float) g.height);
    }

    public static void increment(HashMap<Point, Integer> hashMap, Point point) {
        // A missing key starts at 1; otherwise the stored count goes up by one.
        Integer i = hashMap.get(point);

        if (i != null) {
            hashMap.put(point, i + 1);
        } else {
            hashMap.put(point, 1);
        }
    }

    public final CrossingResult countCrossings(Point p1, Point p2) {
        // The float coordinates are truncated to int, so 2.9 maps to cell 2 and -0.5 maps to 0.
        int x0 = (int)p1.x;
        int y0 = (int)p1.y;
        int x1 = (int)p2.x;
        int y1 = (int)p2.y;
        // When the line is steeper than 45 degrees, x and y are swapped so the loop always steps
        // one cell per iteration along the longer axis.
        int steep = (Math.abs(y1 - y0) > Math.abs(x1 - x0)) ? 1 : 0;

        if (steep != 0) {
            int temp = x0;
            x0 = y0;
            y0 = temp;

            temp = x1;
            x1 = y1;
            y1 = temp;
        }

        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        // err starts at minus half of dx. The minor coordinate advances each time the accumulated
        // dy makes err positive. For (0,0) to (4,2): dx=4, dy=2, err=-2, and the visited cells are
        // (0,0), (1,0), (2,1) and (3,1).
        int err = -dx / 2;
        int yStep = y0 < y1 ? 1 : -1;
        int xStep = x0 < x1 ? 1 : -1;

        // These swap the start back to the original orientation so that the initial inside state
        // is tested on the real start cell.
        int x = steep != 0 ? y0 : x0;
        int y = steep != 0 ? x0 : y0;
        Grid g = this.grid;
        boolean inside = g.contains(x, y);
        int crossings = 0;

        // The loop stops before x reaches x1, so the end cell itself is never tested. In the
        // example above, (4,2) is not checked.
        for (x = x0, y = y0; x != x1; x += xStep) {
            // In steep mode the walk runs in swapped space, so the coordinates are swapped back
            // before the grid is queried.
            int _x = steep != 0 ? y : x;
            int _y = steep != 0 ? x : y;
            boolean newInside = g.contains(_x, _y);

            if (newInside != inside) {
                crossings++;
                inside = newInside;
            }

            err += dy;
            if (err > 0) {
                // If the minor coordinate is already at its target and would step past it, the
                // walk ends early.
                if (y == y1) {
                    break;
                }

                y += yStep;
                err -= dx;
            }
        }

        return new CrossingResult(p1, p2, crossings);
    }
}
