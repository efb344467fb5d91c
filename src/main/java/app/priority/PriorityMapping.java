package app.priority;

import android.util.SparseArray;

import app.support.JsonUtils;

import transport.Priority;

import java.util.HashMap;

/** Class responsible to map an enum to an integer. */
public final class PriorityMapping {

  /**
   * Reverse lookup, filled once from valueByPriority in the static block below.
   */
  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // Built from the forward map so the two maps hold the same pairs. HashMap iteration order is
    // arbitrary, and SparseArray.append falls back to a sorted insert when keys arrive out of
    // order.
    for (Priority priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  /**
   * Maps the given known {@link Priority} to an int value.
   *
   * @param priority the input priority
   * @return the associated integer
   */
  public static int toValue(Priority priority) {
    // Only DEFAULT, VERY_LOW and HIGHEST are mapped; any other Priority, or null, throws here.
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Maps the given integer value to a {@link Priority}.
   *
   * @param value the integer value
   * @return the associated priority
   */
  public static Priority fromValue(int value) {
    // Only 0, 1 and 2 resolve; any other int throws.
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(JsonUtils.appendInt("Unknown Priority for value ", value));
    }
    return priority;
  }
}
