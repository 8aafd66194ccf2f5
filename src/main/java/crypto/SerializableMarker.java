/*
 * Empty interface that only extends Serializable and declares no members.
 */
package crypto;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
