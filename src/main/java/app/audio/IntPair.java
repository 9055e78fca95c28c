/*
 * Immutable holder for two int values, set once in the constructor and read back through getters.
 */
package app.audio;

public final class IntPair {
   private final int first;
   private final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }
}
