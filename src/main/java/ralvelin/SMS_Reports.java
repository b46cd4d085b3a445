/*
 * Declares an empty public class with no fields or methods.
 */
package ralvelin;

public class SMS_Reports {
}
