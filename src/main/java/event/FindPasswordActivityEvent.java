/*
 * An event that carries a picked Country in a public field.
 */
package event;

import picker.Country;

public class FindPasswordActivityEvent {
    public Country mCountry;

    public FindPasswordActivityEvent() {

    }
}
