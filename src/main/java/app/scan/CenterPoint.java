/*
 * An IntPoint that also carries its Candidate and a mutable count starting at zero.
 */
package app.scan;

public final class CenterPoint extends IntPoint {

    public int count;

    public final Candidate candidate;

    public CenterPoint(int x, int y, Candidate candidate) {
        super(x, y);
        this.candidate = candidate;
    }
}
