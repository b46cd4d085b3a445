/*
 * Declares an empty public class with no fields or methods.
 */
package ralvelin;

public class New_Bulk_add_Journal_to_other_income_heads {
}
