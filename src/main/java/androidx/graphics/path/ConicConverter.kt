/*
 * Splits one conic into quadratic segments with a native routine and hands them out one at a time.
 * convertConics fills a shared float buffer and rewinds the cursor. Each readQuadratic call then
 * copies the next segment until quadCount is reached, so convertConics must run first.
 */
package androidx.graphics.path

internal class ConicConverter {
    /**
     * Holds quadCount*4+2 floats, because consecutive quads share an end point and quad i spans
     * indices 4i to 4i+5; 130 floats fit 32 quads (32*4+2).
     */
    private var quadBuffer = FloatArray(130)
    var quadCount = 0
        private set
    var readIndex = 0
        private set

    fun convertConics(points: FloatArray, weight: Float, tolerance: Float, pointOffset: Int) {
        quadCount = internalConicToQuadratics(points, pointOffset, quadBuffer, weight, tolerance)
        val expectedSize = quadCount * 4 + 2
        // The first pass may not fit into the buffer; retry with one of the reported size
        if (expectedSize > quadBuffer.size) {
            quadBuffer = FloatArray(expectedSize)
            quadCount = internalConicToQuadratics(points, pointOffset, quadBuffer, weight, tolerance)
        }
        // Rewinding here makes reading restart at the first quad of the newly converted conic.
        readIndex = 0
    }

    /**
     * Copies the next quad's three x,y points into quad from ctrlPtIndex onward, which needs six
     * free slots, and returns false once all are read; for readIndex 1 it copies buffer[4..9],
     * whose first point is quad 0's last point.
     */
    fun readQuadratic(quad: FloatArray, ctrlPtIndex: Int): Boolean {
        if (readIndex < quadCount) {
            quad[ctrlPtIndex] = quadBuffer[4 * readIndex]
            quad[ctrlPtIndex + 1] = quadBuffer[4 * readIndex + 1]
            quad[ctrlPtIndex + 2] = quadBuffer[4 * readIndex + 2]
            quad[ctrlPtIndex + 3] = quadBuffer[4 * readIndex + 3]
            quad[ctrlPtIndex + 4] = quadBuffer[4 * readIndex + 4]
            quad[ctrlPtIndex + 5] = quadBuffer[4 * readIndex + 5]
            readIndex++
            return true
        } else {
            return false
        }
    }

    private external fun internalConicToQuadratics(
        points: FloatArray,
        pointOffset: Int,
        pts: FloatArray,
        weight: Float,
        tolerance: Float
    ): Int
}
