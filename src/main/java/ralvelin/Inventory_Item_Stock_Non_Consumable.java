/*
 * Declares an empty public class with no fields or methods.
 */
package ralvelin;

public class Inventory_Item_Stock_Non_Consumable {
}
