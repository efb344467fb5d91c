/*
 * Adds four public float fields to e_2 and marks it Cloneable.
 */
package app.bottombar;

public final class FabCradleState extends bb.e_2 implements Cloneable {
  public float cradleLeft;
  public float cradleTop;
  public float cradleRight;
  public float cradleBottom;
}
