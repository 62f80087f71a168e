/*
 * Has no members, and its private constructor blocks instantiation elsewhere.
 */
package cloud.elvino;

public class Main {

    private Main() {
    }
}
