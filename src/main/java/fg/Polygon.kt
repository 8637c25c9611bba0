package fg

import org.opencv.core.Point

/**
 * The corners of a detected document, in order.
 */
class Polygon {
    var points: Array<Point> = emptyArray()
}
