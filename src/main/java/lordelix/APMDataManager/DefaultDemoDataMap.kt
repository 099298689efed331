/*
 * A HashMap from Vec3I to ILSData that starts with one entry, keyed at the origin.
 */
package lordelix.APMDataManager

import lordelix.Navigation.ILS.ILSData
import lordelix.util.Vec3I
import java.util.HashMap

class DefaultDemoDataMap : HashMap<Vec3I, ILSData>()
{
    init
    {
        // Added during construction, so each new instance holds it; a later put with this key
        // replaces it.
        put(Vec3I(0, 0, 0), ILSData(
                0.0,
                0.0,
                0.0,
                0.0,
                "Demo"
        ))
    }
}
