/*
 * Finds four corner points of a region of set pixels in a BitMatrix, reading pixels with b(x, y),
 * with a as the width and b as the height. The constructor places a small square box around a
 * centre point and rejects it unless it lies inside the image. detectCorners grows that box until
 * no border line holds a set pixel, testing each line with hasPixelInRange. It then calls
 * findEdgePoint along diagonals that cut each corner of the grown box. It returns the four hits
 * shifted by one pixel, or throws NotFoundException at any stage that fails.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import kotlin.math.MathKt;

public final class PatternDetector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    public final int bottom;
    public final int left;
    public final int top;
    public final int right;

    public PatternDetector(BitMatrix image) throws NotFoundException {
        // The default box is 10 wide around the matrix centre, so a 100 x 60 matrix gives x 45..55
        // and y 25..35.
        this(image, 10, image.a / 2, image.b / 2);
    }

    public PatternDetector(BitMatrix image, int initSize, int x2, int y2) throws NotFoundException {
        this.image = image;
        width = image.a;
        height = image.b;
        int halfsize = initSize / 2;
        this.left = x2 - halfsize;
        this.right = x2 + halfsize;
        this.top = y2 - halfsize;
        this.bottom = y2 + halfsize;

        // Every edge must index a real pixel. With an 8 x 8 matrix the default centre is 4 and top
        // is -1, so construction throws.
        if (this.top < 0 || this.left < 0 || this.bottom >= height || this.right >= width) {
            throw NotFoundException.c;
        }
    }

    /**
     * With inversedXY false the loop walks column x = staticXY from row xy1 to xy2; with true it
     * walks row y = staticXY from column xy1 to xy2. Both bounds are inclusive, and a range with
     * xy1 > xy2 returns false.
     */
    public final boolean hasPixelInRange(int xy1, int xy2, int staticXY, boolean inversedXY) {
        BitMatrix image = this.image;
        if (inversedXY) {
            for (int y = xy1; y <= xy2; ++y) {
                if (image.b(y, staticXY)) {
                    return true;
                }
            }
        } else {
            for (int x = xy1; x <= xy2; ++x) {
                if (image.b(staticXY, x)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final ResultPoint[] detectCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean expanded = true;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean foundOnBorder = false;

        // Grow the box on every side until none of its borders touches a set pixel
        while (expanded) {
            expanded = false;

            boolean rightHasPixel = true;
            // A side keeps stepping outward over clear lines until it meets a set pixel, which
            // sets its found flag. After that it moves only while its border line still holds a
            // pixel, and it stops on the first clear line. The flags persist across passes, so
            // later passes only move sides whose border was reached by another side's growth.
            while ((rightHasPixel || !foundOnRight) && right < width) {
                rightHasPixel = this.hasPixelInRange(top, bottom, right, false);
                if (rightHasPixel) {
                    ++right;
                    foundOnRight = true;
                    expanded = true;
                } else if (!foundOnRight) {
                    ++right;
                }
            }

            // Reaching the image edge on any side, including a side that never met a pixel, ends
            // the search as a failure.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomHasPixel = true;
            while ((bottomHasPixel || !foundOnBottom) && bottom < height) {
                bottomHasPixel = this.hasPixelInRange(left, right, bottom, true);
                if (bottomHasPixel) {
                    ++bottom;
                    foundOnBottom = true;
                    expanded = true;
                } else if (!foundOnBottom) {
                    ++bottom;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftHasPixel = true;
            while ((leftHasPixel || !foundOnLeft) && left >= 0) {
                leftHasPixel = this.hasPixelInRange(top, bottom, left, false);
                if (leftHasPixel) {
                    --left;
                    foundOnLeft = true;
                    expanded = true;
                } else if (!foundOnLeft) {
                    --left;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topHasPixel = true;
            while ((topHasPixel || !foundOnTop) && top >= 0) {
                topHasPixel = this.hasPixelInRange(left, right, top, true);
                if (topHasPixel) {
                    --top;
                    expanded = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    --top;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // expanded is set only when a pixel is found, and every side must find one to stop
            // inside the image, so the first completed pass always sets foundOnBorder. The outer
            // loop ends after a pass in which no side moved.
            if (expanded) {
                foundOnBorder = true;
            }
        }

        if (sizeExceeded || !foundOnBorder) {
            throw NotFoundException.c;
        }

        int maxSize = right - left;

        ResultPoint p1 = null;
        // At step i the segment runs from (left, bottom - i) to (left + i, bottom), cutting the
        // bottom-left corner i pixels in. The first hit is therefore the set pixel nearest that
        // corner, and the next three loops do the same for the top-left, top-right and
        // bottom-right corners.
        for (int i = 1; p1 == null && i < maxSize; ++i) {
            p1 = this.findEdgePoint(left, bottom - i, left + i, bottom);
        }

        if (p1 == null) {
            throw NotFoundException.c;
        }

        ResultPoint p2 = null;
        for (int i = 1; p2 == null && i < maxSize; ++i) {
            p2 = this.findEdgePoint(left, top + i, left + i, top);
        }

        if (p2 == null) {
            throw NotFoundException.c;
        }

        ResultPoint p3 = null;
        for (int i = 1; p3 == null && i < maxSize; ++i) {
            p3 = this.findEdgePoint(right, top + i, right - i, top);
        }

        if (p3 == null) {
            throw NotFoundException.c;
        }

        ResultPoint p4 = null;
        for (int i = 1; p4 == null && i < maxSize; ++i) {
            p4 = this.findEdgePoint(right, bottom - i, right - i, bottom);
        }

        if (p4 == null) {
            throw NotFoundException.c;
        }

        float x1 = p4.a;
        float x2 = p1.a;
        float x3 = p2.a;
        float x4 = p3.a;
        float y1 = p4.b;
        float y2 = p1.b;
        float y3 = p2.b;
        float y4 = p3.b;
        // Both branches return the top-left, bottom-left, top-right and bottom-right hits in that
        // order and differ only in the one-pixel offsets. The first branch applies when the
        // bottom-right hit lies in the left half, for example x1 = 40 in a 100-wide image. In the
        // second, each point moves one pixel toward the box centre.
        if (x1 < width / 2.0F) {
            return new ResultPoint[]{
                    new ResultPoint(x3 - 1.0F, y3 + 1.0F),
                    new ResultPoint(x2 + 1.0F, y2 + 1.0F),
                    new ResultPoint(x4 - 1.0F, y4 - 1.0F),
                    new ResultPoint(x1 + 1.0F, y1 - 1.0F)
            };
        } else {
            return new ResultPoint[]{
                    new ResultPoint(x3 + 1.0F, y3 + 1.0F),
                    new ResultPoint(x2 + 1.0F, y2 - 1.0F),
                    new ResultPoint(x4 - 1.0F, y4 + 1.0F),
                    new ResultPoint(x1 - 1.0F, y1 - 1.0F)
            };
        }
    }

    /**
     * Samples round(distance) evenly spaced points from (x1, y1) toward (x2, y2), never reaching
     * the end point, and returns the first set one. From (10, 17) to (13, 20) the distance is
     * about 4.24, so 4 steps of 0.75 visit (10, 17), (11, 18), (12, 19) and (12, 19). A distance
     * that rounds to 0 runs no step and returns null.
     */
    public final ResultPoint findEdgePoint(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        int maxStepToX2Y2 = MathKt.roundToInt((float) Math.sqrt((double) (dy * dy + dx * dx)));
        dx = (x2 - x1) / ((float) maxStepToX2Y2);
        dy = (y2 - y1) / ((float) maxStepToX2Y2);

        for (int i = 0; i < maxStepToX2Y2; ++i) {
            int xi = MathKt.roundToInt((float) i * dx + x1);
            int yi = MathKt.roundToInt((float) i * dy + y1);
            if (this.image.b(xi, yi)) {
                return new ResultPoint(xi, yi);
            }
        }

        return null;
    }
}
