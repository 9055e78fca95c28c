/*
 * Base cell whose current value starts as the first entry of its values array; an empty array
 * throws on construction.
 */
package app.model;

abstract class CellBase {
   private final int[] values;
   private int value;

   CellBase(int[] values) {
      this.values = values;
      this.value = values[0];
   }

   int getValue() {
      return this.value;
   }

   void setValue(int value) {
      this.value = value;
   }
}
