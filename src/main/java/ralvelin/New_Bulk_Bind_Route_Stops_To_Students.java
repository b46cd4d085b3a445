/*
 * Declares an empty public class with no fields or methods.
 */
package ralvelin;

public class New_Bulk_Bind_Route_Stops_To_Students {
}
