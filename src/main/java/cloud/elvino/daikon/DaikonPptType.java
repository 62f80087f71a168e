/*
 * Enumerates the two DaikonPptType values, ENTER and EXIT, carrying no data.
 */
package cloud.elvino.daikon;

public enum DaikonPptType {

    ENTER,

    EXIT,

}
