package app.models;

import java.util.ArrayList;

/**
 * Holds a copy of a list of items together with an index; the index takes no part in equality.
 */
public final class ItemListState {
  public final ArrayList items;
  public final int index;
  public final boolean enabled;

  public ItemListState(int index, ArrayList items) {
    // The list is copied, so later changes to the caller's list are not seen; a null list throws.
    this.items = new ArrayList<>(items);
    this.index = index;
    // Always false here, so in practice equality rests on items alone.
    this.enabled = false;
  }

  public int hashCode() {
    // index is left out of the hash, matching equals.
    return items.hashCode() ^ Boolean.valueOf(enabled).hashCode();
  }

  public boolean equals(Object obj) {
    if (obj instanceof ItemListState) {
      ItemListState other = (ItemListState)obj;
      return items.equals(other.items) && enabled == other.enabled;
    } else {
      return false;
    }
  }

  public String toString() {
    return "{ " + items + " }";
  }
}
